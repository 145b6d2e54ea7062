package app.data

import kotlinx.serialization.Serializable

/** The user's breath training totals, kept in the app preferences; a new user has none. */
@Serializable
data class BreathTrainingInfo(
    val breathCycles: Int = 0,
    val totalBreathTime: Int = 0,
    val trainingCount: Int = 0,
    val calmDaysCount: Int = 0,
    val streakCount: Int = 0,
)
