/*
 * Pins down the date helpers that pregnancy counts, cycle days and the monthly calendar grid build
 * on. The tests cover week and day counts with a cap, day arithmetic, offset maps, weekday
 * position, range checks, and a month grid padded to whole weeks.
 */
package app.preferences

import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import time.yearmonth.YearMonth
import java.time.Month

class DateHelpersTest {
    private val start = LocalDate(2024, 3, 1)

    @Test
    fun pregnancyWeeksAndDueDate() {
        // Seventeen days are 2 whole weeks and 3 days. A null cap leaves the count uncapped.
        assertEquals(2 to 3, weeksAndDays(start, start.plusDays(17), null))
        // The cap is in days: 294 days are 42 weeks, and a date before the start counts as day 0.
        assertEquals(42 to 0, weeksAndDays(start, start.plusDays(300), 294))
        // A date 10 days before the start counts as day 0, not a negative week.
        assertEquals(0 to 0, weeksAndDays(start, start.minusDays(10), 294))
        // The due date is 40 weeks after the pregnancy start, and the start 40 weeks before it.
        val due = start.plusWeeks(40)
        assertEquals(280, start.daysUntil(due))
        assertEquals(start, due.minusWeeks(40L))
    }

    @Test
    fun cycleDays() {
        // Subtracting one day from the first of March lands on the 29th of a leap-year February.
        assertEquals(LocalDate(2024, 2, 29), start.minusDays(1))
        assertEquals(start, start.minusDays(5).plusDays(5))
        // nextDates includes the start itself, so a count of 3 gives 4 dates.
        assertEquals((0..3).map { start.plusDays(it) }, nextDates(start, 3))
        // A negative count walks backwards from the start. Worked: -2 gives three days, numbered 3
        // on the start down to 1 two days earlier.
        assertEquals(mapOf(start to 3, start.minusDays(1) to 2, start.minusDays(2) to 1), dateOffsets(start, -2))
        // 1 March 2024 is a Friday.
        assertEquals(4, start.daysSinceMonday())
        // A null end leaves the range open, so the start itself is inside.
        assertTrue(start.isInRange(start, null))
        // With inclusive off, a range whose start equals its end contains nothing.
        assertFalse(start.isInRange(start, start, inclusive = false))
    }

    @Test
    fun monthGridHoldsWholeWeeks() {
        assertEquals(YearMonth(2024, Month.FEBRUARY), YearMonth(2023, Month.NOVEMBER).plusMonths(3))
        assertEquals(YearMonth(2023, Month.DECEMBER), YearMonth(2024, Month.MARCH).minusMonths(3))
        assertEquals(29, YearMonth(2024, Month.FEBRUARY).lengthOfMonth())
        val days = CalendarUtils.buildCalendarDays(YearMonth(2024, Month.MARCH))
        // Worked: the 1st is a Friday, so 4 days of the previous month come first. 4 plus 31 is
        // 35, which is five full weeks.
        assertEquals(35, days.size)
        assertEquals(LocalDate(2024, 2, 26), days.first().date)
        assertFalse(days.first().isInCurrentMonth)
        // The month ends on a Sunday, so no days of the next month are added.
        assertEquals(LocalDate(2024, 3, 31), days.last().date)
        assertTrue(days.last().isInCurrentMonth)
    }
}
