/*
 * Draws one segment of a story progress bar as a faint track with a white fill on top. The segment
 * watches the view model's selected index and uses its own position to decide whether to restart,
 * freeze or run a 3-second linear fill. A second effect calls onFinished once the fill reaches 1.
 */
package app.story.share

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.discover.GuideViewModel

@Composable
fun StoryBarItem(
    modifier: Modifier = Modifier,
    index: Int,
    viewModel: GuideViewModel,
    paused: Boolean,
    onFinished: () -> Unit,
) {
    // Holds the fill fraction from 0 to 1, and it survives recomposition.
    val progress = remember { Animatable(0f) }
    val selectedIndexState = viewModel.getSelectedTypeFlow().collectAsState()
    val selectedIndex = selectedIndexState.value

    // A change to any key cancels the running block and starts this one again. This is what stops
    // an animateTo that is already in progress.
    LaunchedEffect(key1 = index, key2 = selectedIndex, key3 = paused) {
        when {
            selectedIndex == null || index != selectedIndex -> {
                // A segment that is not selected goes back to empty, so it starts from zero when
                // it is selected again.
                progress.snapTo(0f)
            }

            paused -> {
                // Stop keeps the current value, so unpausing runs animateTo again from there. The
                // tween takes the full 3000 ms even from a midpoint such as 0.5.
                progress.stop()
            }

            else -> {
                progress.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 3000,
                        easing = LinearEasing
                    )
                )
            }
        }
    }
    // Each new animated value restarts this effect. Only the final exact 1f reached by animateTo
    // triggers the callback.
    LaunchedEffect(key1 = progress.value) {
        if (progress.value == 1f) {
            onFinished()
        }
    }
    // With selectedIndex 2, segments 0 and 1 are full, segment 2 follows the animation and segment
    // 3 is empty.
    val progressWeight = if (selectedIndex == null) 0f else if (selectedIndex == index)
        progress.value
    else if (index < selectedIndex) 1f else 0f
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(5.dp)
                .background(
                    color = Color.White.copy(alpha = 0.3f),
                    RoundedCornerShape(3.dp)
                )
        )
        // The fill is drawn over the track at a width fraction of progressWeight.
        Box(
            modifier = Modifier
                .fillMaxWidth(progressWeight)
                .height(5.dp)
                .background(
                    color = Color.White,
                    RoundedCornerShape(3.dp)
                )
        )
    }
}
