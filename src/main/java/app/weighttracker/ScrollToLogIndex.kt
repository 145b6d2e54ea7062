/*
 * Centres a chosen entry of a lazy list within a three-item window.
 */
package app.weighttracker

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls so that the item at logIndex stands in the middle slot of a three-item row: the row
 * starts one item before it. The scroll runs in scope, so callers need not be suspending.
 */
fun LazyListState.scrollToLogIndex(logIndex: Int, scope: CoroutineScope) {
    scope.launch {
        // The target is held at zero or above, so logIndex 0 scrolls to item 0 rather than -1. A
        // logIndex of 5 brings item 4 to the start.
        animateScrollToItem((logIndex - 1).coerceAtLeast(0))
    }
}
