/*
 * Handles one pointer gesture on the story page: it records where and when the first finger went
 * down, and marks the press so the progress bars pause. It then waits until every finger is
 * lifted. Only a release within 300 ms, after the hint has been dismissed and while a page is
 * selected, moves the selected page through GuideViewModel or closes the screen.
 */
package app.story.share

import android.content.Context
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.LayoutDirection
import ui.discover.GuideViewModel
import app.preferences.AnalyticsLogger.logEvent

// A short tap on the start half of the page goes to the previous story, elsewhere to the next one
suspend fun AwaitPointerEventScope.handleStoryTap(
    pressStartTime: MutableState<Long>,
    pressOffset: MutableState<Offset>,
    isPressed: MutableState<Boolean>,
    hintShown: State<Boolean>,
    currentIndex: State<Int?>,
    layoutDirection: LayoutDirection,
    context: Context,
    discoverViewModel: GuideViewModel,
    onClose: () -> Unit,
    pageWidth: IntState,
    stories: State<List<*>>
) {
    val down = awaitFirstDown()
    pressOffset.value = down.position
    pressStartTime.value = System.currentTimeMillis()
    isPressed.value = true

    // wait until every pointer is lifted
    var event = awaitPointerEvent()
    while (event.changes.any { it.pressed }) {
        event = awaitPointerEvent()
    }
    isPressed.value = false

    // Longer holds only pause and resume the bars. While the hint is still shown, taps never
    // navigate.
    if (System.currentTimeMillis() - pressStartTime.value < 300L && hintShown.value) {
        val index = currentIndex.value
        if (index != null) {
            val isRtl = layoutDirection == LayoutDirection.Rtl
            // Integer division gives the midpoint: with a width of 1080, a down at x = 300 is
            // below 540 and counts as the start half. In right-to-left layouts the result is
            // flipped.
            var tappedStart = pressOffset.value.x < pageWidth.intValue / 2
            if (isRtl) {
                tappedStart = !tappedStart
            }

            if (tappedStart) {
                // On the first story, a start-half tap does nothing.
                if (index > 0) {
                    logEvent(context, "story_previous")
                    discoverViewModel.updateSelectedPage(index - 1)
                }
            } else if (index < stories.value.lastIndex) {
                logEvent(context, "story_next")
                discoverViewModel.updateSelectedPage(index + 1)
            } else {
                // Reached on the last story, or when the list is empty (lastIndex is -1), so a
                // forward tap there closes the screen.
                onClose()
            }
            isPressed.value = false
        }
    }
}
