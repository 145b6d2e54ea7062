/*
 * Waits 300 ms, then jumps a scroll state to its top.
 */
package app.pregnancy.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

internal suspend fun scrollToTopDelayed(scrollState: ScrollState) {
    delay(300L)
    scrollState.scrollTo(0)
}
