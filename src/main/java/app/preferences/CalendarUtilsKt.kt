/*
 * Converts between epoch seconds, kotlinx-datetime values and display strings, always reading the
 * system default time zone and the current locale at call time. It builds on the extension helpers
 * in DateUtilsKt (instantToDateTime, plusDays, minusDays, isBeforeNullable) and the month and day
 * names from LocaleNamesKt. The day-walking helpers step one day at a time, and datesBetween
 * combines them to build calendar ranges that span whole Monday-to-Sunday weeks. No state is
 * shared between the functions.
 */
package app.preferences

import androidx.compose.ui.text.intl.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.context.ResourceStringHolder
import time.yearmonth.YearMonth
import java.time.DayOfWeek
import kotlin.math.abs

/**
 * The wall-clock value is read as system-zone time, so the same LocalDateTime gives a different
 * epoch second if the device zone changes.
 */
fun LocalDateTime.toEpochSecond(): Long {
    return toInstant(TimeZone.currentSystemDefault()).epochSeconds
}

fun dateFromEpochSecond(epochSecond: Long): LocalDate {
    return Instant.fromEpochSeconds(epochSecond).instantToDateTime().date
}

fun dateTimeFromEpochSecond(epochSecond: Long): LocalDateTime {
    return Instant.fromEpochSeconds(epochSecond).instantToDateTime()
}

/**
 * Hours are not wrapped at 24: 3725 gives 01:02:05 and 90000 gives 25:00:00.
 */
fun formatDuration(seconds: Long): String {
    val hours: Long = seconds / 3600
    val minutes: Long = (seconds % 3600) / 60
    val remainingSeconds: Long = seconds % 60

    val formattedHours = hours.toString().padStart(2, '0')
    val formattedMinutes = minutes.toString().padStart(2, '0')
    val formattedSeconds = remainingSeconds.toString().padStart(2, '0')

    return "$formattedHours:$formattedMinutes:$formattedSeconds"
}

fun LocalDate.formatDateDotted(): String {
    val day = dayOfMonth.toString().padStart(2, '0')
    val month = monthNumber.toString().padStart(2, '0')
    val year = this.year

    return "$day.$month.$year"  // "07.03.2026"
}

/**
 * Returns whole weeks and leftover days of the span from startDate to endDate. When maxDays is
 * given, the span is clamped to 0..maxDays first: 17 days with maxDays 14 becomes 14, giving (2,
 * 0).
 */
fun weeksAndDays(
    startDate: LocalDate,
    endDate: LocalDate,
    maxDays: Int?,
): Pair<Int, Int> {
    // Positive when endDate is later, negative when it is earlier.
    val totalDays = startDate.daysUntil(endDate)

    val safeDays = if (maxDays != null) {
        // coerceIn throws if maxDays is negative. Without maxDays, a negative span stays
        // negative: -10 days gives (-1, -3), because division truncates toward zero.
        totalDays.coerceIn(0, maxDays)
    } else totalDays

    val weeks = safeDays / 7
    val days = safeDays % 7

    return Pair(weeks, days)
}

/**
 * 24-hour HH:mm; seconds are dropped.
 */
fun LocalDateTime.formatTime(): String {
    return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
}

/**
 * Short month name, so in an English locale this gives "Mar 7, 2026"; day and year are unpadded.
 */
fun formatDateLabel(epochSeconds: Long): String {
    val date = Instant.fromEpochSeconds(epochSeconds).instantToLocalDate()
    return "${date.month.getMonthName(true)} " +
        "${date.dayOfMonth}, ${date.year}"
}

/**
 * Today at hour:00 in the system zone; hour must be 0..23, because LocalTime rejects anything
 * else.
 */
fun epochSecondsForHour(hour: Int): Long {
    val target = LocalDate.currentDate().atTime(hour = hour, minute = 0)
    return target.toInstant(TimeZone.currentSystemDefault()).epochSeconds
}

fun formatYearMonth(yearMonth: YearMonth): String {
    return "${yearMonth.month.getMonthName(false, Locale.current)} ${yearMonth.year}"
}

/**
 * Days 1–7 are week 1, 8–14 week 2, and so on up to 29–31 as week 5; for example, day 15 gives 14
 * / 7 + 1 = 3.
 */
fun LocalDate.weekOfMonth(): Int {
    return (dayOfMonth - 1) / 7 + 1
}

/**
 * weekOfMonth only yields 1..5, so the else branch produces "4th" or "5th".
 */
fun LocalDate.ordinalWeek(): String {
    return when (weekOfMonth()) {
        1 -> "1st"
        2 -> "2nd"
        3 -> "3rd"
        else -> "${weekOfMonth()}th"
    }
}

/**
 * Returns this date unchanged if it already matches; otherwise it walks forward, skipping months
 * that lack the day (Feb 1 with target 30 reaches Mar 30). targetDom must be 1..31 or the loop
 * never ends.
 */
fun LocalDate.advanceToDayOfMonth(targetDom: Int): LocalDate {
    var date = this
    while (date.dayOfMonth != targetDom) {
        date = date.plusDays(1)
    }
    return date
}

/**
 * targetDow uses ISO numbering, 1 = Monday to 7 = Sunday, so the result is 0–6 days ahead; values
 * outside 1..7 never match.
 */
fun LocalDate.advanceToDayOfWeek(targetDow: Int): LocalDate {
    var date = this
    while (date.dayOfWeek.isoDayNumber != targetDow) {
        date = date.plusDays(1)
    }
    return date
}

/**
 * Each step adds 24 hours in the system zone, so across a daylight-saving change the wall-clock
 * time can move by an hour.
 */
fun LocalDateTime.advanceToDayOfWeek(targetDow: Int): LocalDateTime {
    var date = this
    while (date.dayOfWeek.isoDayNumber != targetDow) {
        date = date.plusDaysDateTime(1)
    }
    return date
}

// Days since last Monday, 0 if today is Monday
fun LocalDate.daysSinceMonday(): Int {
    var date = this
    var count = 0
    while (date.dayOfWeek != DayOfWeek.MONDAY) {
        date = date.minusDays(1)
        count++
    }
    return count
}

fun formatDateWithMonth(localDate: LocalDate): String {
    return "${localDate.dayOfMonth} ${localDate.month.getMonthName(false, Locale.current)}"
}

/**
 * Produces a single instant as "07.03.2026 - 14:05" in the system zone.
 */
fun formatDateTimeRange(epochSeconds: Long): String {
    val dateTime = Instant.fromEpochSeconds(epochSeconds).instantToDateTime()
    val day = dateTime.dayOfMonth.toString().padStart(2, '0')
    val month = dateTime.monthNumber.toString().padStart(2, '0')
    val year = dateTime.year
    val hour = dateTime.hour.toString().padStart(2, '0')
    val minute = dateTime.minute.toString().padStart(2, '0')

    return "$day.$month.$year - $hour:$minute"
}

fun formatDayMonth(localDate: LocalDate): String {
    return "${localDate.month.getMonthName(false, Locale.current)} ${localDate.dayOfMonth}"
}

/**
 * Returns a zero-padded day and the full month name in the default locale, uppercased
 * locale-independently, for example ("05", "MARCH").
 */
fun dayAndMonthParts(localDate: LocalDate): Pair<String, String> {
    val day = localDate.dayOfMonth.toString().padStart(2, '0')  // "05"
    val month = localDate.month
        .getMonthName(false)
        .uppercase()
    return Pair(day, month)
}

/**
 * Any exception from daysUntil becomes 0, so 0 can mean either the same day or a failure.
 */
fun LocalDate.safeDaysBetween(other: LocalDate): Int {
    return try {
        daysUntil(other)
    } catch (e: Exception) {
        0
    }
}

/**
 * Lists every day from the Monday of startDate's week through the first Sunday on or after
 * laborDate plus two weeks, with both ends included.
 */
fun datesBetween(
    startDate: LocalDate,
    laborDate: LocalDate,
): List<LocalDate> {
    val dates = mutableListOf<LocalDate>()
    // advanceToDayOfWeek(7) returns the date itself if it is already a Sunday.
    val sunAfterTwoWeeks = laborDate.plusWeeks(2).advanceToDayOfWeek(7)

    var current = startDate.minusDays(startDate.daysSinceMonday().toLong())

    while (current.isBeforeNullable(sunAfterTwoWeeks)) {
        dates.add(current)
        current = current.plusDays(1)
    }
    // The loop stops before the Sunday, so the Sunday is added here. If the starting Monday is
    // already past that Sunday, the list holds only the Monday.
    dates.add(current)

    return dates
}

/**
 * short = false selects TextStyle.SHORT in getDayName, giving names such as "Mon".
 */
fun DayOfWeek.formatShortDay(): String {
    return getDayName(
        short = false,
        locale = Locale.current,
    )
}

fun formatDate(date: LocalDate, short: Boolean = true): String {
    return "${date.dayOfMonth} ${date.month.getMonthName(short)} ${date.year}"
}

/**
 * Returns |count| + 1 dates with from first. A positive count runs forward and a negative count
 * runs backward, so -2 gives [from, from-1, from-2]; 0 gives [from].
 */
fun nextDates(from: LocalDate, count: Int): List<LocalDate> {
    val dates = mutableListOf<LocalDate>()
    dates.add(from)  // current date first!

    val absCount = abs(count)
    for (i in 1..absCount) {
        dates.add(
            if (count < 0) from.minusDays(i.toLong())
            else from.plusDaysByUnit(i.toLong())
        )
    }
    return dates
}

fun dateOffsets(from: LocalDate, count: Int): Map<LocalDate, Int> {
    val map = mutableMapOf<LocalDate, Int>()
    // The offsets are chosen so the earliest date is always 1. For count -2: from→3, from-1→2,
    // from-2→1. For count 2: from→1, from+1→2, from+2→3.
    var offset = if (count < 0) abs(count) + 1 else 1
    map[from] = offset
    val absCount = abs(count)
    for (i in 1..absCount) {
        val date = if (count < 0) from.minusDays(i.toLong()) else from.plusDaysByUnit(i.toLong())
        offset = if (count < 0) (offset - 1) else (offset + 1)
        map[date] = offset
    }
    return map
}

/**
 * Short month name with the day, for example "Mar 7"; no weekday name is included.
 */
fun formatDayName(localDate: LocalDate): String {
    return "${localDate.month.getMonthName(true)} ${localDate.dayOfMonth}"
}

fun LocalDate.formatMonth(): String {
    return "${month.getMonthName(false, Locale.current)}"
}

/**
 * Compares calendar dates in the system zone. Today and yesterday get string resources, and any
 * other date, including future ones, is rebuilt from the ISO yyyy-MM-dd text as dd.MM.yyyy.
 */
fun relativeDayLabel(epochSecond: Long): String {
    val today = LocalDate.currentDate()
    val target = Instant.instantOf(epochSecond).instantToLocalDate()
    return when (target) {
        today -> ResourceStringHolder.getStringByName("today_c")
        today.minusDays(1) -> ResourceStringHolder.getStringByName("yesterday")
        else -> target.toString().split("-")
            .let { (y, m, d) -> "$d.$m.$y" }
    }
}

/**
 * A null instant gives an empty string; otherwise HH:mm in the system zone.
 */
fun Instant?.formatTimeOrEmpty(): String {
    if (this == null) return ""
    val dateTime = toLocalDateTime(TimeZone.currentSystemDefault())
    return "${dateTime.hour.toString().padStart(2, '0')}:"
        .plus(dateTime.minute.toString().padStart(2, '0'))
}
