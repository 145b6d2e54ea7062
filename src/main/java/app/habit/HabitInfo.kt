/*
 * Holds nullable habit statistics: current and best streak, perfect days, progress days and jobs
 * done.
 */
package app.habit

data class HabitInfo(
    var streak: Int? = null,
    var perfectDay: Int? = null,
    var progressDay: Int? = null,
    var jobsDone: Int? = null,
    var bestStreak: Int? = null
)
