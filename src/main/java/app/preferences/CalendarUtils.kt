/*
 * Builds the cells of a Monday-first month grid. buildCalendarDays gets the previous month's
 * trailing days and the next month's leading days from getAdjacentDays, marks them unselectable,
 * and places them around the month's own days. Without filtering, the three parts always make
 * whole weeks; filler cells restore that when a future month drops dates.
 */
package app.preferences

import calendar.CalendarDay
import kotlinx.datetime.LocalDate
import time.yearmonth.YearMonth
import java.time.Month

object CalendarUtils {
    /**
     * Returns daysCount consecutive dates. For the previous month they end on its last day, and
     * for the next month they start on the 1st. Three days before a non-leap March give Feb 26, 27
     * and 28, and a count of 0 gives an empty list.
     */
    fun getAdjacentDays(
        yearMonth: YearMonth,
        dateRange: DateRange,
        daysCount: Int,
    ): List<LocalDate> {
        val targetMonth = when (dateRange) {
            DateRange.LAST_DAYS_OF_PREVIOUS_MONTH -> yearMonth.minusMonths(1)
            DateRange.FIRST_DAYS_OF_NEXT_MONTH -> yearMonth.plusMonths(1)
        }
        val adjacentMonth = YearMonth.of(targetMonth.year, targetMonth.month)
        val startDate = when (dateRange) {
            DateRange.LAST_DAYS_OF_PREVIOUS_MONTH -> {
                adjacentMonth.atEndOfMonth().minusDays(daysCount - 1)
            }

            DateRange.FIRST_DAYS_OF_NEXT_MONTH -> {
                adjacentMonth.atDay(1)
            }
        }

        return (0 until daysCount).map { startDate.plusDays(it) }
    }


    fun buildCalendarDays(
        yearMonth: YearMonth,
        isFutureMonthSelected: Boolean = false,
    ): List<CalendarDay> {
        val daysInMonth = mutableListOf<CalendarDay>()
        val currentMonthValue = yearMonth.month
        val currentMonthLength = yearMonth.lengthOfMonth()
        val currentMonthStart = LocalDate(
            yearMonth.year,
            currentMonthValue,
            1
        ).dayOfWeek // Day of week shift
        val previousMonth =
            if (currentMonthValue == Month.JANUARY) Month.DECEMBER else currentMonthValue.minus(1)
        val nextMonth =
            if (currentMonthValue == Month.DECEMBER) Month.JANUARY else currentMonthValue.plus(1)

        // The first day's ordinal (Monday 0 to Sunday 6) is the number of cells before it, so a
        // month starting on Wednesday gets 2.
        val previousMonthDays = getAdjacentDays(
            yearMonth = yearMonth,
            DateRange.LAST_DAYS_OF_PREVIOUS_MONTH,
            currentMonthStart.ordinal
        ).map { CalendarDay(it, isInCurrentMonth = false, isSelectable = false) }
        // Cells left in the week after the last day: a month ending on Friday (ordinal 4) needs 2,
        // and one ending on Sunday needs none.
        val daysNeeded = 6 - yearMonth.atEndOfMonth().dayOfWeek.ordinal
        val nextMonthDays = getAdjacentDays(
            yearMonth = yearMonth,
            DateRange.FIRST_DAYS_OF_NEXT_MONTH,
            daysNeeded
        ).map { CalendarDay(it, isInCurrentMonth = false, isSelectable = false) }

        // Add previous month's days
        daysInMonth.addAll(previousMonthDays)
        // Add current month days
        for (day in 1..currentMonthLength) {
            val date = yearMonth.atDay(day)

            // Later dates are left out rather than marked unselectable, so the grid shrinks and
            // the trailing next-month days follow the last kept date.
            if (isFutureMonthSelected) {
                // For a future month, only dates earlier than tomorrow are kept.
                if (date.isBeforeNullable(LocalDate.currentDate().plusDays(1))) {
                    daysInMonth.add(CalendarDay(date, isInCurrentMonth = true, isSelectable = true))
                }
            } else {
                daysInMonth.add(CalendarDay(date, isInCurrentMonth = true, isSelectable = true))
            }
        }
        // Add next month's days
        daysInMonth.addAll(nextMonthDays)
        // Pad the grid to full weeks
        if (daysInMonth.size % 7 != 0) {
            val remaining =
                (7 - (daysInMonth.size % 7)).coerceIn(0, 7)
            repeat(remaining) {
                daysInMonth.add(CalendarDay(LocalDate.currentDate(), isInCurrentMonth = false, isSelectable = false))
            }
        }
        return daysInMonth
    }
}
