/*
 * Four filters for the cycle info sheet; ALL shows every section, each other value one metric's.
 */
package dalnolor.dialog

/** Which part of the cycle info sheet is shown: every section, or the one of a single metric. */
enum class CycleFilter {
    ALL,
    CYCLE_LENGTH,
    PERIOD_LENGTH,
    CYCLE_VARIATION,
}
