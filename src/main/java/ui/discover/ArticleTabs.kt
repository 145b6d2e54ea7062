/*
 * Shows a horizontally scrolling row of tabs: every TabType entry first, then one tab per category
 * string, all sharing one flat index. The caller holds selectedIndex and gets taps back through
 * onSelectedIndex. Each change of selectedIndex scrolls the row through scrollToLogIndex.
 */
package ui.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.theme.spacing
import app.weighttracker.scrollToLogIndex

@Composable
fun ArticleTabs(
    categoryList: List<String>,
    selectedIndex: Int,
    onSelectedIndex: (Int) -> Unit
) {
    val listState = rememberLazyListState()
    val scrollScope = rememberCoroutineScope()

    // Keyed on selectedIndex, so the scroll runs again only when the selection changes, not on
    // every recomposition.
    LaunchedEffect(selectedIndex) {
        listState.scrollToLogIndex(selectedIndex, scrollScope)
    }

    LazyRow(
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.spacing.small
        )
    ) {
        addCategoryItems(categoryList, selectedIndex, onSelectedIndex)
    }
}

/**
 * A tab is highlighted when its flat index equals selectedIndex, so an index beyond all tabs
 * highlights none.
 */
fun LazyListScope.addCategoryItems(
    categoryList: List<String>,
    selectedIndex: Int,
    onSelectedIndex: (Int) -> Unit
) {
    // Fixed types take indices 0 until TabType.values().size; with 3 types, the first category
    // gets index 3.
    itemsIndexed(TabType.values()) { index, tabType ->
        CategoryTab(
            tabType = tabType,
            text = null,
            isSelected = index == selectedIndex,
            onClick = { onSelectedIndex(index) }
        )
    }
    // Category positions follow the fixed tab types
    itemsIndexed(categoryList) { index, category ->
        CategoryTab(
            tabType = null,
            text = category,
            isSelected = TabType.values().size + index == selectedIndex,
            onClick = { onSelectedIndex(index + TabType.values().size) }
        )
    }
}
