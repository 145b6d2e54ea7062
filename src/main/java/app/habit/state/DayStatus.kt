/*
 * Three completion levels, declared from none done to all done.
 */
package app.habit.state

/** How much of a day's habits is done: nothing, part of them, or all. */
enum class DayStatus {
    EMPTY,
    HALF,
    FULL,
}
