/*
 * Names the side of a month from which a grid borrows days.
 */
package app.preferences

/** Which days of a neighbouring month fill a month grid: the previous month's last or the next month's first. */
enum class DateRange {
    LAST_DAYS_OF_PREVIOUS_MONTH,
    FIRST_DAYS_OF_NEXT_MONTH,
}
