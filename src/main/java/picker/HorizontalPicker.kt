package picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import app.weighttracker.scrollToLogIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A horizontal picker composable that displays a list of text options.
 * The options are centered, and the selected item is highlighted.
 * Beginning and ending items are empty strings to extend the list.
 *
 * @param list the list of text strings to be displayed in the list.
 * @param selectedIndex the index of the selected item.
 * @param onSelectedIndex a callback to be triggered when the selected index changes.
 */
@Composable
fun HorizontalPicker(
    list: List<String>,
    selectedIndex: Int,
    onSelectedIndex: (Int) -> Unit
) {
    val listState = rememberLazyListState()
    val snapFlingBehavior = rememberSnapFlingBehavior(listState)
    val scope = rememberCoroutineScope()

    // Reading this runs advanceIndex, so onSelectedIndex fires from inside the derived
    // calculation. The row is 302dp wide, which fits three 100dp texts and two 1dp dividers, so
    // the centred item is the first visible one plus one.
    val currentIndex = remember { derivedStateOf { listState.advanceIndex(onSelectedIndex) } }
    val items = remember { mutableStateOf<List<String>>(ArrayList()) }

    // The true key runs this once per composition entry, so later changes to list or selectedIndex
    // are not reapplied.
    LaunchedEffect(true) {
        val finalList = ArrayList<String>()
        // The empty items at both ends let the first and last real entries reach the centre slot.
        // Without them, the first visible index could never sit one before list[0].
        finalList.add("")
        finalList.addAll(list)
        finalList.add("")
        items.setItems(finalList)

        /** Delay scrolling to allow the UI to adjust before scrolling. */
        delay(300L)
        // selectedIndex is passed unchanged, so it is expected in the same padded numbering that
        // the callback reports.
        listState.scrollToLogIndex(logIndex = selectedIndex, scope = scope)
    }

    /** LazyRow composable that displays the list of items. */
    LazyRow(
        state = listState,
        modifier = Modifier
            .width(302.dp),
        flingBehavior = snapFlingBehavior,
        reverseLayout = false
    ) {
        /** Builds the LazyRow with the provided items using the [buildLazyRow] method. */
        buildLazyRow(
            items = items,
            currentIndex = currentIndex,
            scope = scope,
            listState = listState
        )
    }
}

private fun LazyListState.advanceIndex(onSelectedIndex: (Int) -> Unit): Int {
    // The reported index counts the leading empty item, so 1 means list[0] and list.size means its
    // last entry.
    onSelectedIndex(firstVisibleItemIndex + 1)
    return firstVisibleItemIndex + 1
}

private fun State<Int>.getSelectedIndex(): Int = this.value
private fun MutableState<List<String>>.getItems(): List<String> = this.value
internal fun MutableState<List<String>>.setItems(items: List<String>) {
    this.value = items
}

private fun LazyListScope.buildLazyRow(
    items: MutableState<List<String>>, /** List of items to be displayed. */
    currentIndex: State<Int>, /** Currently selected index. */
    scope: CoroutineScope, /** Scope for launching coroutines. */
    listState: LazyListState, /** State of the LazyRow. */
) {
    /** Iterates over the items list and creates a row for each item. */
    itemsIndexed(items.getItems()) { index, item ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            /** Text composable that displays the item. */
            Text(
                text = item,
                modifier = Modifier
                    .width(100.dp)
                    /** The empty padding items at both ends are not clickable. */
                    .clickable(
                        enabled = if (index != 0 && index != items.getItems().lastIndex) true else false,
                        onClick = {
                            scope.launch {
                                // Tapping scrolls using the tapped item's padded index, the same
                                // numbering that the selection uses.
                                listState.scrollToLogIndex(
                                    logIndex = index,
                                    scope = scope
                                )
                            }
                        }
                    )
                    .padding(
                        horizontal = 0.dp,
                        vertical = MaterialTheme.spacing.medium
                    ),
                color = if (index == currentIndex.getSelectedIndex()) ColorPalette.selectedTextColor() else ColorPalette.unselectedTextColor(),
                fontSize = 30.sp,
                fontWeight = if (index == currentIndex.getSelectedIndex()) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            /** Divider between each item in the picker.
             * Last item should not have a divider.
             */
            if (items.getItems().lastIndex != index) {
                // Each 1dp divider counts toward the 302dp row width. Changing this width or the
                // 100dp text width moves which item lands in the centre.
                Divider(
                    modifier = Modifier
                        .height(42.dp)
                        .width(1.dp),
                    color = ColorPalette.dividerColor(),
                    startIndent = 0.dp
                )
            }
        }
    }
}
