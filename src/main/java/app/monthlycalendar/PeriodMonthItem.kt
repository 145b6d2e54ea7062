/*
 * Renders one month of a period calendar: a semibold heading from formatYearMonth, then a wrapping
 * grid of day cells from CalendarUtils.buildCalendarDays. Each cell is drawn by PeriodDayItem,
 * which gets the same view model, click callback and tip flag. The view model defaults to one
 * supplied by Koin.
 */
package app.monthlycalendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDate
import app.period.viewmodel.PeriodViewModel
import app.preferences.CalendarUtils
import app.preferences.formatYearMonth
import app.ui.theme.spacing
import org.koin.androidx.compose.koinViewModel
import time.yearmonth.YearMonth

@Composable
fun PeriodMonthItem(
    modifier: Modifier = Modifier,
    yearMonth: YearMonth,
    viewModel: PeriodViewModel = koinViewModel(),
    includeAdjacentDays: Boolean = false,
    onDayClicked: ((LocalDate) -> Unit)? = null,
    showDayTips: Boolean = false
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val displayName = formatYearMonth(yearMonth)
        // Horizontal padding is set to zero so the heading starts at the grid's left edge.
        Text(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = MaterialTheme.spacing.small
            ),
            text = displayName,
            fontWeight = FontWeight.SemiBold
        )

        // Seven days per row
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            maxItemsInEachRow = 7,
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.extraSmall)
        ) {
            // includeAdjacentDays goes straight to buildCalendarDays; this loop only lays out the
            // returned days in order.
            val days = CalendarUtils.buildCalendarDays(yearMonth, includeAdjacentDays)
            for (day in days) {
                // weight(1f) splits each row's width equally, so a full row of 7 gives each cell a
                // seventh, and a shorter last row stretches its fewer cells.
                PeriodDayItem(Modifier.weight(1f), viewModel, day, onDayClicked, showDayTips)
            }
        }
    }
}
