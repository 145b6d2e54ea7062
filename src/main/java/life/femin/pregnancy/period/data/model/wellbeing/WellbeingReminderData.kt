/*
 * Serializable reminder settings: a count plus start and end times, stored as plain strings.
 */
package life.femin.pregnancy.period.data.model.wellbeing

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WellbeingReminderData(
    val reminderCount: Int,
    val startTime: String,
    val endTime: String
)
