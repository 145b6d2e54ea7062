/*
 * Renders a vertically scrolling calendar. monthsBetween turns the date range into ordered
 * year-months, and buildMonthList adds one lazy item per month. Each MonthItem lays out a 42-cell
 * grid from buildDaysOfMonth, including spill-over days from neighbouring months. Selection only
 * flows out through onDateSelected, and the caller owns selectedDate and passes it back in.
 */
package calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.shape.RoundedCornerShape
import app.preferences.formatYearMonth
import app.preferences.isInRange as isBetween
import app.preferences.minusDays
import app.preferences.plusDays
import app.preferences.currentDate as today
import header.CalendarHeader
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import app.ui.theme.DividerColor
import app.ui.theme.spacing
import time.yearmonth.YearMonth

/**
 * A height of 0.dp makes the list fill the rest of the parent column. Clickability comes from
 * isSelectable, which by default allows every day.
 */
@Composable
fun ScrollableCalendar(
    modifier: Modifier = Modifier,
    height: Dp = 320.dp,
    startDate: LocalDate,
    endDate: LocalDate,
    selectedDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit,
    isSelectable: (CalendarDay) -> Boolean = { true },
    dayContent: @Composable BoxScope.(
        day: CalendarDay,
        isSelected: Boolean,
        isToday: Boolean
    ) -> Unit,
    scrollToDate: LocalDate? = null
) {
    // The list is recomputed only when the range changes, so scrolling and selection reuse the
    // same months.
    val months = remember(startDate, endDate) {
        monthsBetween(startDate, endDate)
    }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // This flag makes the jump to scrollToDate happen at most once. After the first successful
    // scroll, later changes to scrollToDate or the range do not move the list.
    val hasScrolled = remember { mutableStateOf(false) }
    LaunchedEffect(months, scrollToDate) {
        if (!hasScrolled.value && scrollToDate != null) {
            val scrollToIndex = months.indexOfFirst { it.year == scrollToDate.year && it.month == scrollToDate.month }
            // An out-of-range scrollToDate gives index -1, so nothing scrolls. hasScrolled then
            // stays false, so a later in-range value can still jump.
            if (scrollToIndex >= 0)
                coroutineScope.launch {
                    listState.scrollToItem(scrollToIndex)
                    hasScrolled.value = true
                }
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Color.White,
                shape = RoundedCornerShape(5.dp)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        CalendarHeader(Modifier.padding(vertical = MaterialTheme.spacing.medium))
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DividerColor)
        )
        val listModifier = Modifier.fillMaxWidth()
        LazyColumn(
            // A zero height lets the list take the remaining space of the column
            modifier = if (height == 0.dp) listModifier.weight(1f) else listModifier.height(height),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            buildMonthList(
                months,
                startDate,
                endDate,
                selectedDate,
                onDateSelected,
                isSelectable,
                dayContent
            )
        }
    }
}

/**
 * Lays out one month: a title, then the buildDaysOfMonth cells wrapped seven per row, giving six
 * week rows.
 */
@Composable
private fun MonthItem(
    yearMonth: YearMonth,
    startDate: LocalDate,
    endDate: LocalDate,
    selectedDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit,
    isSelectable: (CalendarDay) -> Boolean,
    dayContent: @Composable BoxScope.(
        day: CalendarDay,
        isSelected: Boolean,
        isToday: Boolean
    ) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = formatYearMonth(yearMonth),
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = MaterialTheme.spacing.medium
            ),
            fontWeight = FontWeight.SemiBold
        )

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
            maxItemsInEachRow = 7
        ) {
            val days = buildDaysOfMonth(yearMonth, startDate, endDate)

            // Each cell is a 36dp circle. A tap reports the date only when the isSelectable
            // callback accepts that day; the day's own isSelectable field plays no part here.
            days.forEach { day ->
                Box(
                    modifier = Modifier.size(36.dp).clip(RoundedCornerShape(50))
                        .clickable(enabled = isSelectable.invoke(day)) {
                            onDateSelected.invoke(day.date)
                        }, contentAlignment = Alignment.Center
                ) {
                    // dayContent gets the Box as its receiver so it can align content inside the
                    // cell. With a null selectedDate, no cell is marked selected.
                    dayContent.invoke(
                        this,
                        day,
                        day.date == selectedDate,
                        day.date == LocalDate.today()
                    )
                }

            }
        }
    }
}

/**
 * Returns every year-month from the start's month through the end's month, both included, or an
 * empty list if the start month is later. For example, month 11 through month 2 of the next year
 * yields 11, 12, 1, 2.
 */
fun monthsBetween(
    startDate: LocalDate,
    endDate: LocalDate
): List<YearMonth> {
    val years = mutableListOf<YearMonth>()
    var current = YearMonth(startDate.year, startDate.month)
    val endYearMonth = YearMonth(endDate.year, endDate.month)
    while (current.compareTo(endYearMonth) <= 0) {
        years.add(current)
        current = if (current.month.number < 12) {
            YearMonth.ofNumber(current.year, current.month.number + 1)
        } else {
            YearMonth.ofNumber(current.year + 1, 1)
        }
    }
    return years
}

/**
 * Builds a fixed grid of six seven-day weeks starting on a Sunday, so every month gets 42 cells
 * whatever its length or first weekday.
 */
fun buildDaysOfMonth(
    yearMonth: YearMonth,
    calendarStartDate: LocalDate,
    calendarEndDate: LocalDate
): List<CalendarDay> {
    val firstDayOfMonth = yearMonth.atDay(1)
    // ISO weekdays run from 1 (Monday) to 7 (Sunday), so % 7 maps Sunday to 0. A month starting on
    // Wednesday (3) begins three days earlier; one starting on Sunday needs no offset.
    val startDate = firstDayOfMonth.minusDays(firstDayOfMonth.dayOfWeek.value % 7)
    val days = mutableListOf<CalendarDay>()
    for (i in 0..41) {
        val day = startDate.plusDays(i)
        // isSelectable records whether the date falls within the calendar's start and end dates,
        // separately from month membership.
        days.add(
            CalendarDay(
                date = day,
                isInCurrentMonth = day.month == yearMonth.month && day.year == yearMonth.year,
                isSelectable = day.isBetween(calendarStartDate, calendarEndDate)
            )
        )
    }
    return days
}


private fun LazyListScope.buildMonthList(
    months: List<YearMonth>,
    startDate: LocalDate,
    endDate: LocalDate,
    selectedDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit,
    isSelectable: (CalendarDay) -> Boolean,
    dayContent: @Composable BoxScope.(
        day: CalendarDay,
        isSelected: Boolean,
        isToday: Boolean
    ) -> Unit
) {
    // Items are keyed by position, so scrollToItem indices match the months list, and only months
    // near the viewport are composed.
    items(months.size) { index ->
        MonthItem(
            months[index],
            startDate,
            endDate,
            selectedDate,
            onDateSelected,
            isSelectable,
            dayContent
        )
    }
}
