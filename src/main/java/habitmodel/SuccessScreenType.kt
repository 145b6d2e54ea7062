/*
 * Two success screens. Each member function picks the drawable, string or stat for its screen by
 * testing for PROGRESS_VIEW, so any other entry gets the perfect-day choice. The id, not the
 * ordinal, is what travels as the route argument.
 */
package habitmodel

import habittracker.model.StatType
import life.femin.pregnancy.period.R

/**
 * The success screen after a check: the first habit of the day done (progress) or all of them
 * (perfect day). The id is the route argument.
 */
enum class SuccessScreenType(val id: Int) {
    PROGRESS_VIEW(0),
    PERFECT_VIEW(1);

    fun icon(): Int = if (this == PROGRESS_VIEW) R.drawable.ic_day_half else R.drawable.ic_day_full

    fun womanText(): Int =
        if (this == PROGRESS_VIEW) R.string.habit_success_progress_day else R.string.habit_success_perfect_day

    // The count on the second card: the streak under a progress day, the progress days under a
    // perfect day (the large number shows the other one).
    fun statType(): StatType = if (this == PROGRESS_VIEW) StatType.STREAK else StatType.PROGRESS_DAYS
}
