/*
 * Names the states a breath session moves between.
 */
package app.ui.breath

/** Where a breath training session stands: not started (or stopped), running, or paused. */
enum class BreathPhase {
    NOT_STARTED,
    RUNNING,
    PAUSED,
}
