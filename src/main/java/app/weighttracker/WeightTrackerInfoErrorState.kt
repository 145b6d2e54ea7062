/*
 * Holds an optional error value for each of three input fields; null means no error.
 */
package app.weighttracker

data class WeightTrackerInfoErrorState(
    val weightBeforePregnancyError: Int? = null,
    val heightError: Int? = null,
    val currentWeightError: Int? = null,
)
