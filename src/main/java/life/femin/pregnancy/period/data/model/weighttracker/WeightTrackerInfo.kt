/*
 * Serializable record of weight, height and a reminder flag; only currentWeightInKg can be
 * reassigned after construction.
 */
package life.femin.pregnancy.period.data.model.weighttracker

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WeightTrackerInfo(
    val weightInKgBeforePregnancy: Float,
    val heightInCm: Float,
    var currentWeightInKg: Float,
    val remindToCheckWeight: Boolean
)
