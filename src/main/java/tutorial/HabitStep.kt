/*
 * nextStep moves to the next constant by ordinal, so declaration order is the tutorial's order;
 * END at ordinal 7 asks for 8, which getOrElse maps back to END.
 */
package tutorial

/**
 * Steps of the habit tutorial: each of the three first habits is checked (spotlighted), then an
 * "after" sheet explains what the check counted.
 */
enum class HabitStep {
    NOT_STARTED,
    SHOW_FIRST_TASK_CHECK,
    SHOW_FIRST_TASK_CHECK_AFTER,
    SHOW_SECOND_TASK_CHECK,
    SHOW_SECOND_TASK_CHECK_AFTER,
    SHOW_THIRD_TASK_CHECK,
    SHOW_THIRD_TASK_CHECK_AFTER,
    END,
}

/** The step after [step]; END stays END. */
fun nextStep(step: HabitStep): HabitStep = HabitStep.entries.getOrElse(step.ordinal + 1) { HabitStep.END }
