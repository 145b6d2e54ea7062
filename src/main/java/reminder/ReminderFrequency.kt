/*
 * Lists the repeat rules a habit's reminder can follow, from once through several monthly
 * patterns.
 */
package reminder

/**
 * How a habit repeats. Stored in the Task table under its constant name, so a constant must not be
 * renamed.
 */
enum class ReminderFrequency {
    ONE_TIME,
    DAILY,
    WEEKLY,
    MONTHLY,
    MONTH_SAME_WEEK_DAY,
    MONTH_SAME_LAST_WEEK_DAY,
}
