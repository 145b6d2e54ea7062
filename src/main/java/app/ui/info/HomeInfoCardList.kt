/*
 * Shows tracker cards in a horizontal row that advances itself every seven seconds while nobody
 * scrolls. A single effect, keyed on card count and scroll activity, shares the page index: when
 * idle it waits and advances, and after any scroll it adopts the most centered visible card as the
 * current page.
 */
package app.ui.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import infocard.TrackerSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun HomeInfoCardList(
    modifier: Modifier = Modifier,
    cards: List<TrackerSource>,
    onClick: (TrackerSource) -> Unit,
    contentPadding: PaddingValues = PaddingValues(vertical = 0.dp)
) {
    val listState = rememberLazyListState()
    val currentPage = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    // Auto-advance and center tracking
    LaunchedEffect(cards.size, listState.isScrollInProgress) {
        // Keep auto-advance if user hasn't interacted
        if (!listState.isScrollInProgress) {
            // With zero or one card there is nothing to advance, and this return also keeps the
            // modulo below from dividing by zero.
            if (cards.size <= 1) return@LaunchedEffect
            delay(7000L)
            // Wraps around, so with 3 cards page 2 becomes (2+1)%3 = 0.
            currentPage.intValue = (currentPage.intValue + 1) % cards.size
            // The animation marks a scroll as in progress, which restarts this effect. Launching
            // it in the outer scope keeps the restart from cancelling the animation.
            scope.launch {
                listState.animateScrollToItem(currentPage.intValue)
            }
        } else {
            // After user interaction, track the card that is most centered
            snapshotFlow { listState.isScrollInProgress }
                .filter { !it }
                .first()
            val layout = listState.layoutInfo
            val viewportCenter = (layout.viewportStartOffset + layout.viewportEndOffset) / 2
            val centeredItem = layout.visibleItemsInfo
                .minByOrNull { abs((it.offset + it.size / 2) - viewportCenter) }
            centeredItem?.let { currentPage.intValue = it.index }
        }
    }

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(cards) { card ->
            HomeInfoCard(
                card = card,
                onClick = { onClick(card) }
            )
        }
    }
}
