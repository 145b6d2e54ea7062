package tutorial

import habittracker.model.StatType
import life.femin.pregnancy.period.R

/**
 * The tutorial sheet shown after each of the three first checks: the two counts that check moved,
 * with their values after it, and the sheet's title and text.
 */
enum class HabitTutorialBottomSheetType(
    val firstStreakInfoType: StatType,
    val firstStreakValue: Int,
    val secondStreakInfoType: StatType,
    val secondStreakValue: Int,
    val titleRes: Int,
    val descriptionRes: Int,
) {
    // One habit of three done today: one job done, today is a progress day.
    FIRST_CHECK(
        StatType.JOBS_DONE, 1, StatType.PROGRESS_DAYS, 1,
        R.string.habit_tutorial_first_check_title, R.string.habit_tutorial_first_check_description
    ),
    // Two of three done: two jobs done, still one progress day.
    SECOND_CHECK(
        StatType.JOBS_DONE, 2, StatType.PROGRESS_DAYS, 1,
        R.string.habit_tutorial_second_check_title, R.string.habit_tutorial_second_check_description
    ),
    // All three done: today is a perfect day and the streak starts at one.
    THIRD_CHECK(
        StatType.PERFECT_DAYS, 1, StatType.STREAK, 1,
        R.string.habit_tutorial_third_check_title, R.string.habit_tutorial_third_check_description
    ),
}
