/*
 * Bundles a Complexity, an ordered list of BreathAction steps and a cycle count.
 */
package app.ui.breath

data class BreathExerciseItem(val complexity: Complexity, val actions: List<BreathAction>, val cycleCount: Int)
