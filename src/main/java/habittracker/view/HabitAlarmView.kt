/*
 * Renders a habit alarm row whose switch reveals a time picker, and reports the chosen time to the
 * caller through onTimeChanged, or null when the alarm is switched off. HabitAddRowItem updates
 * isEnabled through both showSubSettings and onSwitchChanged, and the picker is composed only
 * while isEnabled is true. startTime keeps the last non-null pick, so when the picker is hidden
 * and shown again it opens at that value.
 */
package habittracker.view

import app.content.AnalyticsHelper
import life.femin.pregnancy.period.R
import app.ui.theme.spacing
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import notifications.NotificationType
import picker.TimePicker
import kotlinx.datetime.LocalDateTime as ZoneSource
import app.preferences.currentDateTime as currentTimeIn
import app.preferences.formatTime
import app.preferences.withHour
import app.preferences.withMinute

@Composable
fun HabitAlarmView(
    modifier: Modifier,
    time: ZoneSource?,
    onTimeChanged: (ZoneSource?) -> Unit,
) {
    val isEnabled = remember { mutableStateOf(false) }
    val timeText = remember { mutableStateOf("") }
    // Without a given time the picker starts at 13:00 of the current time
    val startTime = remember {
        mutableStateOf(time ?: ZoneSource.currentTimeIn().withHour(13).withMinute(0))
    }

    HabitAddRowItem(
        modifier = modifier,
        painter = painterResource(R.drawable.ic_alarm_clock_outline),
        title = stringResource(R.string.habit_makealarm_title),
        subText = timeText.value,
        initiallyOn = time != null,
        showSubSettings = { isEnabled.value = it },
        onSwitchChanged = {
            isEnabled.value = it
            if (!it) {
                // Switching off clears the subtext and reports null to the caller. The remembered
                // startTime is kept.
                timeText.value = ""
                onTimeChanged(null)
            }

            if (it) {
                AnalyticsHelper.setPermissionStatus(NotificationType.HABIT_TRACKER)
            }
        },
        permissionRequired = true
    )

    if (isEnabled.value) {
        // Each picker change is forwarded to the caller first. A non-null value then becomes the
        // new start time, and its formatted form becomes the subtext. A null value clears the
        // subtext through orEmpty.
        TimePicker(modifier = modifier.padding(top = MaterialTheme.spacing.medium),
            initial = startTime.value,
            onTimeChanged = {
                onTimeChanged(it)
                if (it != null) startTime.value = it
                timeText.value = it?.let { timePickerValue -> timePickerValue.formatTime() }.orEmpty()
            })
    }
}
