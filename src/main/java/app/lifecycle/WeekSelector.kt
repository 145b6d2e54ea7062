/*
 * Draws a scrollable row of week cells and scrolls it each time the selected week changes. The
 * week numbers come from the BabySizeWeek entries, shifted by 4. The selection is not held here:
 * the caller passes selectedWeek, and it must pass the tapped week back in for the highlight to
 * move.
 */
package app.lifecycle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AccentColor
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import model.BabySizeWeek

/**
 * The row of the weeks the baby size screen covers, 4 to 40, with the selected week highlighted
 * and kept in view. A tap reports that week. compact draws the smaller row used inside the image
 * header.
 */
@Composable
fun WeekSelector(selectedWeek: Int, compact: Boolean = false, onWeekSelected: (Int) -> Unit) {
    // The first entry becomes week 4, the next week 5 and so on, so the row follows the order and
    // size of BabySizeWeek.
    val weeks = BabySizeWeek.entries.map { it.ordinal + 4 }
    val listState = rememberLazyListState()
    val cellSize = if (compact) 36.dp else 44.dp

    // Keeps the selected week in view, two cells in from the start.
    LaunchedEffect(selectedWeek) {
        // Week 10 sits at index 6, so the row scrolls to index 4. A week missing from the list
        // gives index -1, and -3 is raised to 0.
        listState.animateScrollToItem((weeks.indexOf(selectedWeek) - 2).coerceAtLeast(0))
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.spacing.small),
        state = listState
    ) {
        items(weeks) { week ->
            val selected = week == selectedWeek
            Box(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.extraSmall)
                    .size(cellSize)
                    .background(
                        if (selected) AccentColor else AccentColor.copy(alpha = 0.15f),
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { onWeekSelected(week) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = week.toString(),
                    color = TextPrimary,
                    fontSize = if (compact) 14.sp else 16.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
    }
}
