/*
 * Four rules for placing a monthly habit, with no data of their own.
 */
package app.habit.model

/**
 * Which day a monthly habit falls on: the same day of the month, the same weekday of the same
 * week, that weekday in the last week, or days picked from the month grid.
 */
enum class Motive {
    SAME_DAY,
    SAME_WEEK,
    SAME_WEEK_LAST,
    SELECT_DATE,
}
