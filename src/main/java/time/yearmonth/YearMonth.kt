/*
 * Pairs a year with a java.time.Month, built from a LocalDate, the system clock in the default
 * time zone, or a 1-based month number. It yields kotlinx LocalDates for days in that month and
 * supports month arithmetic and ordering.
 */
package time.yearmonth

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime
import java.time.Month

data class YearMonth(val year: Int, val month: Month) : Comparable<YearMonth> {
    companion object {
        fun from(localDate: LocalDate) = YearMonth(localDate.year, localDate.month)

        fun now(): YearMonth {
            val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

            return YearMonth(today.year, today.month)
        }

        fun ofNumber(year: Int, month: Int): YearMonth {
            require(month in 1..12) { "Month must be between 1 and 12" }

            return YearMonth(year, Month.entries[month - 1])
        }

        fun of(year: Int, targetMonth: Month): YearMonth {
            return YearMonth(year, targetMonth)
        }
    }

    fun atDay(day: Int): LocalDate = LocalDate(year, month, day)

    fun atEndOfMonth(): LocalDate = LocalDate(year, month, lengthOfMonth())

    /**
     * year and 3 tests divisibility by 4; century years qualify only when divisible by 400, so
     * 1900 is not leap and 2000 is.
     */
    fun isLeapYear(year: Int): Boolean =
        ((year and 3) == 0) && (year % 100 != 0 || year % 400 == 0)

    fun lengthOfMonth(): Int = daysInMonth(month.number, isLeapYear(year))

    override fun compareTo(other: YearMonth): Int =
        if (year == other.year) {
            month.compareTo(other.month)
        } else {
            year.compareTo(other.year)
        }

    /**
     * Works on a zero-based month index: March plus 11 gives 2 + 11 = 13, so one year is carried
     * and 13 % 12 + 1 = 2, February.
     */
    fun plusMonths(months: Int): YearMonth {
        val current = month.number - 1
        val new = current + months
        val firstMonth = 1

        return YearMonth(year + new / 12, monthOf(new % 12 + firstMonth))
    }

    fun minusMonths(months: Int): YearMonth {
        // Counts months from year zero: January 2024 minus 1 gives 24287, which is December 2023.
        val current = year * 12 + (month.number - 1)
        val new = current - months
        val firstMonth = 1

        return YearMonth(new / 12, monthOf(new % 12 + firstMonth))
    }

    /**
     * Inside with(end), year and month are the end's; November 2023 to February 2024 gives 3.
     */
    fun monthsUntil(start: YearMonth, end: YearMonth): Int = with(end) {
        (year * 12 + month.number) - (start.year * 12 + start.month.number)
    }

    fun monthOf(month: Int): Month = Month.entries[month - 1]

    fun daysInMonth(month: Int, isLeapYear: Boolean) =
        when (month) {
            2 -> if (isLeapYear) 29 else 28
            4 -> 30
            6 -> 30
            9 -> 30
            11 -> 30
            else -> 31
        }
}
