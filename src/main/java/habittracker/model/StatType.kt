/*
 * Resource triples for every stat card: iconRes for the card, titleRes for its heading and
 * descriptionRes for the text that explains it. The views here pick entries by name into their own
 * lists, so declaration order does not decide where cards go.
 */
package habittracker.model

import life.femin.pregnancy.period.R

/** The habit and breath training counts shown on stat cards, with their icon, title and what they count. */
enum class StatType(val iconRes: Int, val titleRes: Int, val descriptionRes: Int) {
    JOBS_DONE(R.drawable.ic_check_circle, R.string.habit_stat_jobs_done, R.string.habit_stat_jobs_done_description),
    PROGRESS_DAYS(R.drawable.ic_day_half, R.string.habit_stat_progress_days, R.string.habit_stat_progress_days_description),
    PERFECT_DAYS(R.drawable.ic_day_full, R.string.habit_stat_perfect_days, R.string.habit_stat_perfect_days_description),
    STREAK(R.drawable.flame, R.string.habit_stat_streak, R.string.habit_stat_streak_description),
    BEST_STREAK(R.drawable.big_streak_trophy, R.string.habit_stat_best_streak, R.string.habit_stat_best_streak_description),
    // The breath training totals
    BREATH_CYCLES(R.drawable.ic_breath_inhale, R.string.breath_cycles, R.string.breath_cycles_description),
    TOTAL_BREATH_TIME(R.drawable.ic_timer, R.string.breath_total_time, R.string.breath_total_time_description),
    TOTAL_BREATH_TRAINING(R.drawable.breath_training_success, R.string.breath_total_training, R.string.breath_total_training_description),
    /**
     * Shares the flame drawable with STREAK, so these two cards differ only by their text.
     */
    CALM_BREATH_DAYS(R.drawable.flame, R.string.breath_calm_days, R.string.breath_calm_days_description),
}
