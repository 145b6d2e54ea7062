/*
 * Jumps a scroll state straight to its top, without animation.
 */
package app.pregnancy.ui

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToTop(scrollState: ScrollState) {
    scrollState.scrollTo(0)
}
