package app.preferences

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

// Day-based shifts are applied as the equivalent number of hours in the system time zone.
fun LocalDateTime.plusDaysUnit(amount: Long, dayUnit: DateTimeUnit.DayBased): LocalDateTime =
    plusUnits(amount * dayUnit.days * 24, DateTimeUnit.HOUR)

/**
 * The shift is made on an Instant, so elapsed time is kept rather than wall-clock time. Across a
 * daylight-saving change, 24 hours can land an hour off the same local time.
 */
fun LocalDateTime.plusUnits(amount: Long, unit: DateTimeUnit.TimeBased): LocalDateTime {
    val zone = TimeZone.currentSystemDefault()
    val instant = toInstant(zone)
    val advanced = instant.plus(amount, unit)
    return advanced.toLocalDateTime(zone)
}
