/*
 * Looks up localized day and month names through java.time, converting the Compose locale to a
 * java.util.Locale by its language tag.
 */
package app.preferences

import androidx.compose.ui.text.intl.Locale
import java.time.DayOfWeek
import java.time.Month
import java.time.format.TextStyle

fun DayOfWeek.getDayName(
    short: Boolean,
    locale: Locale,
): String {
    // short selects NARROW ("M"), otherwise SHORT ("Mon"); a full day name is never produced here.
    val style = if (short) TextStyle.NARROW else TextStyle.SHORT
    return getDisplayName(style, java.util.Locale.forLanguageTag(locale.toLanguageTag()))
}

fun Month.getMonthName(
    short: Boolean,
    locale: Locale = Locale.current,
): String {
    // short selects SHORT ("Mar"), otherwise FULL ("March").
    val style = if (short) TextStyle.SHORT else TextStyle.FULL
    return getDisplayName(style, java.util.Locale.forLanguageTag(locale.toLanguageTag()))
}
