/*
 * Lays out count equal-width segments in a row and moves the story forward when the active segment
 * finishes. Every segment shares the same paused flag and view model. The finish callback reads
 * the selected index collected here, then either asks the view model for the next page or reports
 * that the last story is done.
 */
package app.story.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.discover.GuideViewModel
import app.ui.theme.spacing

@Composable
fun StoryBars(
    viewModel: GuideViewModel,
    count: Int,
    paused: Boolean,
    onAllStoriesFinished: () -> Unit,
) {
    // This is held as State so the onFinished lambda reads the value current when it fires, not
    // the value from composition.
    val selectedIndexState = viewModel.getSelectedTypeFlow().collectAsState()
    val spacing = MaterialTheme.spacing

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(spacing.extraSmall),
        verticalAlignment = Alignment.Top
    ) {
        // A count of zero draws no segments, and nothing can then finish.
        repeat(count) { index ->
            StoryBarItem(
                modifier = Modifier.weight(1f),
                index = index,
                viewModel = viewModel,
                paused = paused,
                onFinished = {
                    val selectedIndex = selectedIndexState.value
                    if (selectedIndex != null) {
                        // With count 4, finishing index 0, 1 or 2 selects the next index.
                        // Finishing index 3 reports that all stories are done. A null selection
                        // does neither.
                        if (selectedIndex < count - 1) {
                            viewModel.updateSelectedPage(selectedIndex + 1)
                        }
                        if (selectedIndex >= count - 1) {
                            onAllStoriesFinished()
                        }
                    }
                }
            )
        }
    }
}
