package app.data

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * The user's breath training totals, kept in the app preferences; a new user has none.
 * lastTrainingDate is the day of the last finished session, which decides whether the next one
 * adds a calm day and continues or restarts the streak.
 */
@Serializable
data class BreathTrainingInfo(
    val breathCycles: Int = 0,
    val totalBreathTime: Int = 0,
    val trainingCount: Int = 0,
    val calmDaysCount: Int = 0,
    val streakCount: Int = 0,
    val lastTrainingDate: LocalDate? = null,
)
