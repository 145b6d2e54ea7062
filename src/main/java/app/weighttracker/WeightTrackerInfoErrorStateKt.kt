/*
 * Reports true when any of the three field errors is not null.
 */
package app.weighttracker

fun WeightTrackerInfoErrorState.hasError(): Boolean {
    return weightBeforePregnancyError != null ||
            heightError != null ||
            currentWeightError != null
}
