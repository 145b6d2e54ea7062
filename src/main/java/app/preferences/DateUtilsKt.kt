/*
 * Thin wrappers over kotlinx-datetime for date arithmetic, epoch-second conversion, field
 * replacement and null-tolerant comparisons, with every zone-dependent step using the system
 * default zone read at call time. Date-only shifts use calendar units. Date-time day and week
 * shifts go through plusDaysUnit as fixed 24-hour blocks.
 */
package app.preferences

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import java.time.Month

/**
 * Computed on the instant timeline, so across a daylight-saving change the wall-clock result may
 * differ from a naive hour addition.
 */
fun LocalDateTime.plusHours(hours: Long): LocalDateTime =
    plusUnits(hours, DateTimeUnit.HOUR)

fun LocalDate.plusYears(years: Int): LocalDate = plus(years, DateTimeUnit.YEAR)

fun LocalDate.plusYearsLong(years: Long): LocalDate = plus(years, DateTimeUnit.YEAR)

/**
 * The start of the day in the system zone; if a transition skips midnight, this is the first
 * moment that exists.
 */
fun LocalDate.toEpochSeconds(): Long {
    return atStartOfDayIn(TimeZone.currentSystemDefault()).epochSeconds
}

fun dateFromEpochSeconds(seconds: Long): LocalDate {
    return Instant.fromEpochSeconds(seconds).toLocalDateTime(TimeZone.currentSystemDefault()).date
}

fun Instant.instantToLocalDate(): LocalDate =
    toLocalDateTime(TimeZone.currentSystemDefault()).date

fun LocalDateTime.dateTimeToLocalDate(): LocalDate = date

fun Instant.instantToDateTime(): LocalDateTime =
    toLocalDateTime(TimeZone.currentSystemDefault())

/**
 * hour must be 0..23 or LocalTime throws; all other fields are kept.
 */
fun LocalDateTime.withHour(hour: Int): LocalDateTime {
    return date.atTime(
        LocalTime(hour, time.minute, time.second, time.nanosecond),
    )
}

fun LocalDateTime.withMinute(minute: Int): LocalDateTime {
    return date.atTime(
        LocalTime(time.hour, minute, time.second, time.nanosecond),
    )
}

fun LocalDateTime.withSecond(second: Int): LocalDateTime {
    return date.atTime(
        LocalTime(time.hour, time.minute, second, time.nanosecond),
    )
}

/**
 * A null counts as absent: one null returns the other value, and two nulls return null.
 */
fun minOrNull(a: LocalDate?, b: LocalDate?): LocalDate? {
    return when {
        a == null && b == null -> null
        a == null -> b
        b == null -> a
        a <= b -> a
        else -> b
    }
}

/**
 * Strictly after this date; the list is sorted on every call.
 */
fun LocalDate.findNextDate(dates: List<LocalDate>): LocalDate? {
    return dates.sorted().firstOrNull { it > this }
}

fun LocalDate.findPreviousDate(dates: List<LocalDate>): LocalDate? {
    // Being before this plus one day means on or before this date, so a date equal to this is
    // returned.
    return dates.sorted().lastOrNull { it.isBeforeNullable(this.plusDaysByUnit(1)) }
}

/**
 * A null bound counts as after, unlike isBeforeNullable, where null gives false.
 */
fun LocalDate.isAfterNullable(other: LocalDate?): Boolean {
    if (other == null) return true
    return this > other
}

fun LocalDate.isBeforeNullable(other: LocalDate?): Boolean {
    if (other == null) return false
    return this < other
}

fun LocalDateTime.isBeforeDateTime(other: LocalDateTime?): Boolean {
    if (other == null) return false
    return this < other
}

/**
 * Both bounds null gives false, and a single null bound leaves that side open. With inclusive
 * false, start = Mar 1 and end = null, only dates after Mar 1 match.
 */
fun LocalDate.isInRange(start: LocalDate?, end: LocalDate?, inclusive: Boolean = true): Boolean {
    if (start == null && end == null) return false

    return when {
        // end is non-null here because the both-null case has already returned.
        start == null -> if (inclusive) this <= end!!
            else this < end!!
        end == null -> if (inclusive) this >= start
            else this > start
        inclusive -> this >= start && this <= end
        else -> this > start && this < end
    }
}

fun LocalDate.isSameDate(other: LocalDate): Boolean {
    return this == other
}

fun LocalDate.plusDays(days: Int): LocalDate =
    plus(days, DateTimeUnit.DAY)

fun LocalDate.minusDays(days: Int): LocalDate =
    minus(days, DateTimeUnit.DAY)

fun LocalDate.minusDays(days: Long): LocalDate =
    minus(days, DateTimeUnit.DAY)

fun LocalDate.minusWeeks(weeks: Long): LocalDate =
    minus(weeks, DateTimeUnit.WEEK)

fun LocalDate.minusYears(years: Long): LocalDate =
    minus(years, DateTimeUnit.YEAR)

fun LocalDate.plusMonths(months: Long): LocalDate =
    plus(months, DateTimeUnit.MONTH)

/**
 * Reads the clock on each call, so two calls around midnight can return different dates.
 */
fun LocalDate.Companion.currentDate(
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): LocalDate = LocalDateTime.currentDateTime(timeZone).date

fun LocalDateTime.Companion.currentDateTime(
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): LocalDateTime = Clock.System.now().toLocalDateTime(timeZone)

/**
 * Reorders day, month, year into the constructor's year, month, day; an invalid day for the month
 * throws.
 */
fun LocalDate.Companion.dateOf(day: Int, month: Month, year: Int): LocalDate =
    LocalDate(year, month, day)

fun LocalDateTime.Companion.dateTimeOf(date: LocalDate, time: LocalTime): LocalDateTime =
    date.atTime(time)

fun Instant.Companion.instantOf(seconds: Long): Instant = fromEpochSeconds(seconds)

fun LocalDate.plusDaysByUnit(days: Long): LocalDate =
    plus(days, DateTimeUnit.DAY)

/**
 * Adds days as 24-hour blocks through plusDaysUnit, not as calendar days.
 */
fun LocalDateTime.plusDaysDateTime(days: Long): LocalDateTime =
    plusDaysUnit(days, DateTimeUnit.DAY)

fun LocalDateTime.plusWeeksDateTime(weeks: Long): LocalDateTime =
    plusDaysUnit(weeks, DateTimeUnit.WEEK)

fun LocalDate.plusWeeks(weeks: Int): LocalDate =
    plus(weeks, DateTimeUnit.WEEK)
