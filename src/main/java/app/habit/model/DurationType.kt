/*
 * Three ways a repeating habit can end, with no data attached.
 */
package app.habit.model

/** How long a repeating habit runs: with no end, a number of times, or until an end date. */
enum class DurationType {
    FOREVER,
    TIMES,
    UNTIL,
}
