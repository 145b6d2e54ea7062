/*
 * A Compose screen where the user picks a daily time window and how many reminders fall in it,
 * then schedules them. The window and count start from the reminder data stored by the view
 * model's config manager, or from defaults when none is stored. A derived validity flag, true only
 * when the start time is before the end time, enables the slider and the submit button and hides
 * the error text. An effect keyed on both times recomputes the slider's maximum and lowers the
 * chosen count to fit. Submitting asks for notification permission; a grant schedules the reminder
 * and closes the screen, a denial only closes it.
 */
package app.wellbeing

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.navigation2.Route
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.TrackScreen
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.component.BottomSheet
import app.ui.component.rememberNotificationPermissionState as rememberFeminNotificationPermissionState
import app.ui.theme.ColorPalette
import life.femin.pregnancy.period.R
import java.time.Duration
import java.time.LocalTime
import kotlin.math.min

@Composable
fun WellbeingSetDailyReminder(
    navController: NavController,
    viewModel: AffirmationViewModel,
) {
    val context = LocalContext.current
    TrackScreen(Route.WellbeingSetDailyReminder.route)
    // Kept in remember so the stored data is read once when the screen enters composition, not on
    // every recomposition; a null result means nothing is stored, and every field below falls back
    // to its default.
    val existingReminder = remember { viewModel.configManager.getWellbeingReminderData() }

    // Upper bound of the slider. The starting 20 matches the default 08:00–23:00 window, which the
    // effect below also caps at 20, so the first frame agrees with what the effect will compute
    // after it.
    var dailyCount by remember { mutableIntStateOf(20) }
    // The start stays at 1; only the end is moved, always to dailyCount.
    var reminderRange by remember { mutableStateOf(1f..20f) }
    // Held as a Float because Slider works in floats; it is truncated to Int for the label and
    // when saved. A stored count above the window's cap is lowered by the effect below once it
    // runs, but only if the window is valid.
    var reminderCount by remember {
        mutableFloatStateOf(existingReminder?.reminderCount?.toFloat() ?: 12f)
    }

    // Times are kept as strings that LocalTime.parse must accept, such as "08:00"; both the
    // derived flag and the effect parse them again on each change.
    var startTime by remember {
        mutableStateOf(existingReminder?.startTime ?: "08:00")
    }
    // Each flag controls one time-picker sheet further down; a row tap sets it, and picking a time
    // or closing the sheet clears it.
    var startTimeShown by remember { mutableStateOf(false) }
    var endTime by remember {
        mutableStateOf(existingReminder?.endTime ?: "23:00")
    }
    var endTimeShown by remember { mutableStateOf(false) }

    // Reads of startTime and endTime inside derivedStateOf are tracked, so the flag updates when
    // either changes even though remember has no keys. isBefore is strict: equal times are
    // invalid, and a window crossing midnight such as 22:00–06:00 is invalid as well.
    val isTimeRangeValid by remember {
        derivedStateOf {
            val start = LocalTime.parse(startTime)
            val end = LocalTime.parse(endTime)
            start.isBefore(end)
        }
    }

    // On grant, the slider value and the two times are handed to saveReminder; on denial, the
    // screen closes and nothing is scheduled.
    val notificationPermissionPrompt = rememberFeminNotificationPermissionState(
        onGranted = {
            saveReminder(viewModel = viewModel, context, navController, reminderCount, startTime, endTime)
        },
        onDeny = {
            navigateBack(navController)
        },
    )

    // Up to three reminders per hour of the chosen window, at most 20
    LaunchedEffect(startTime, endTime) {
        val start = LocalTime.parse(startTime)
        val end = LocalTime.parse(endTime)

        // When the window is invalid, dailyCount, the range and the count all keep their last
        // values; the slider is disabled meanwhile, so those values cannot be changed.
        if (isTimeRangeValid) {
            val diff = Duration.between(start, end)
            // Minutes are converted to fractional hours, tripled, capped at 20, then truncated to
            // at least 1.
            // For example, 09:00–13:00 is 240 min, which gives 4 × 3 = 12. 08:00–23:00 is 900 min,
            // which gives 45 and is capped to 20. 09:00–09:50 gives 2.5, which truncates to 2.
            dailyCount = min(diff.toMinutes() / 60f * 3, 20f).toInt().coerceAtLeast(1)
            // With dailyCount 1, for example from 09:00–09:10, the range collapses to 1f..1f.
            reminderRange = 1f..dailyCount.toFloat()
            // This only lowers the count so it stays inside the new range. A wider window never
            // raises it: a count of 5 stays 5 when the maximum grows from 6 to 20.
            if (reminderCount > dailyCount.toFloat()) {
                reminderCount = dailyCount.toFloat()
            }
        }
    }

    // The inner column takes weight 1, so it fills whatever height the button leaves and scrolls
    // inside it, while the button stays at the bottom of the screen.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = 25.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.wellbeing__daily_reminder_title),
                color = ColorPalette.primaryText(),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 26.sp,
            )
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.wellbeing__daily_reminder_desc),
                color = ColorPalette.textSecondary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
            )

            Spacer(modifier = Modifier.height(25.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This card has no content and only draws the white rounded top of the stacked
                // shape that the strip below completes.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    color = Color.White,
                    elevation = 1.dp,
                ) {}
                // Half-transparent strip under the card above, drawn as a stacked edge
                Surface(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .requiredHeight(10.dp)
                            .padding(horizontal = 10.dp),
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp),
                    color = Color.White.copy(alpha = 0.5f),
                    elevation = 1.dp,
                ) {}
            }
            Spacer(modifier = Modifier.height(30.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
                elevation = 0.dp,
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = stringResource(R.string.wellbeing__times),
                            color = ColorPalette.primaryText(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                        )
                        // The label shows the truncated value, for example 7.0f as "7x".
                        Text(
                            text = "${reminderCount.toInt()}x",
                            color = ColorPalette.primaryText(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    // Slider steps count the stops between the two ends, so a range of 1..n with n
                    // − 2 steps gives n stops, one for each whole number. For example, dailyCount
                    // 12 gives 10 steps and stops at 1, 2, …, 12. Below 3, the expression falls
                    // back to 1.
                    Slider(
                        value = reminderCount,
                        onValueChange = { newValue ->
                            reminderCount = newValue
                        },
                        enabled = isTimeRangeValid,
                        valueRange = reminderRange,
                        steps = (dailyCount - 2).takeIf { it > 0 } ?: 1,
                        colors = SliderDefaults.colors(
                            thumbColor = ColorPalette.accentColor(),
                            activeTrackColor = ColorPalette.accentColor(),
                            activeTickColor = ColorPalette.accentColor(),
                            inactiveTrackColor = ColorPalette.trackColor(),
                            inactiveTickColor = ColorPalette.trackColor(),
                            disabledInactiveTrackColor = ColorPalette.colorFFA2A2A2(),
                            disabledInactiveTickColor = ColorPalette.colorFFA2A2A2(),
                        ),
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // These labels show the two ends of the current range, for example "1" and
                        // "12".
                        Text(
                            text = "${reminderRange.start.toInt()}",
                            color = ColorPalette.colorFFA2A2A2(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                        )
                        Text(
                            text = "${reminderRange.endInclusive.toInt()}",
                            color = ColorPalette.colorFFA2A2A2(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = Color.White,
                elevation = 0.dp,
            ) {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The whole row is the tap target, so a tap on the label or on the time opens
                    // the start-time sheet.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable {
                                    startTimeShown = true
                                },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.wellbeing__start_time),
                            color = ColorPalette.primaryText(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                        )
                        // The stored string is shown as it is, with no formatting.
                        Text(
                            text = startTime,
                            modifier =
                                Modifier
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(ColorPalette.cardColor())
                                    .padding(horizontal = 34.dp, vertical = 8.dp),
                            color = ColorPalette.textSecondary(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start,
                        )
                    }
                    Divider(
                        color = ColorPalette.dividerColor(),
                    )
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clickable {
                                    endTimeShown = true
                                },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(R.string.wellbeing__end_time),
                            color = ColorPalette.primaryText(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                        )
                        Text(
                            text = endTime,
                            modifier =
                                Modifier
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(ColorPalette.cardColor())
                                    .padding(horizontal = 34.dp, vertical = 8.dp),
                            color = ColorPalette.textSecondary(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
            // This text appears only while the window is invalid, which is also when the slider
            // and the submit button are disabled.
            if (!isTimeRangeValid) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "End time should be after start time", color = Color.Red,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(modifier = Modifier.height(25.dp))
            // Choosing a time writes startTime and closes the sheet. That change re-runs the keyed
            // effect and updates the validity flag. Closing the sheet without choosing keeps the
            // old time.
            if (startTimeShown) {
                BottomSheet(onClose = {
                    startTimeShown = false
                }) {
                    WellbeingSelectTimeDialog(
                        startTime,
                        onTimeSelected = {
                            startTime = it
                            startTimeShown = false
                        },
                    )
                }
            }
            // Works like the start sheet but writes endTime; it re-runs the same effect and
            // updates the same flag.
            if (endTimeShown) {
                BottomSheet(onClose = {
                    endTimeShown = false
                }) {
                    WellbeingSelectTimeDialog(
                        endTime,
                        onTimeSelected = {
                            endTime = it
                            endTimeShown = false
                        },
                    )
                }
            }
        }
        // A tap here only asks for notification permission; the reminder is saved later, in the
        // onGranted callback of the permission prompt.
        RoundedIconButton(
            enabled = isTimeRangeValid,
            textRes = R.string.wellbeing__set_reminder,
            onClick = {
                notificationPermissionPrompt.requestPermission()
            },
        )
    }
}

/**
 * Gets the count from the slider's float, truncated, so 12.0f is scheduled as 12. It schedules
 * through the view model first, then shows a short confirmation toast, logs the
 * "wellbeing_alarms_set" analytics event and finally pops this screen off the back stack.
 */
private fun saveReminder(
    viewModel: AffirmationViewModel,
    context: Context,
    navController: NavController,
    reminderCount: Float,
    startTime: String,
    endTime: String,
) {
    viewModel.scheduleReminder(startTime, endTime, reminderCount.toInt())
    Toast.makeText(context, context.getString(R.string.wellbeing__reminder_set), Toast.LENGTH_SHORT).show()
    logEvent(context, "wellbeing_alarms_set")
    navController.navigateUp()
}

/**
 * Used when permission is denied; it leaves the screen without scheduling, showing a toast or
 * logging an event.
 */
private fun navigateBack(navController: NavController) {
    navController.navigateUp()
}
