/*
 * Converts a Calendar's epoch-millisecond time into a kotlinx-datetime Instant.
 */
package app.preferences

import java.util.Calendar
import kotlinx.datetime.Instant

fun Calendar.toInstant(): Instant = Instant.fromEpochMilliseconds(timeInMillis)
