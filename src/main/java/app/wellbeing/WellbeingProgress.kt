/*
 * Keeps the daily affirmation record in AppPreferences as a day counter, a streak and the date
 * both last moved.
 */
package app.wellbeing

import app.preferences.AppPreferences
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

/**
 * Records that the affirmation goal was reached today and returns the number of days on which it
 * was. The day's first completion adds a challenge day and continues the streak when the last one
 * was yesterday, or starts it again at one after a gap; a second completion the same day leaves
 * both as they are.
 */
fun AppPreferences.completeWellbeingDay(today: LocalDate): Int {
    val last = lastProgressDate
    if (last != today) {
        setProgressDay(getProgressDay() + 1)
        // If last was yesterday, a streak of 4 becomes 5. If it was two or more days back, the
        // streak restarts at 1.
        setCurrentStreak(if (last == today.minus(1, DateTimeUnit.DAY)) getCurrentStreak() + 1 else 1)
        // Stored after the streak so that the comparison above still sees the previous date.
        setLastProgressDate(today)
    }
    return getProgressDay()
}
