package habittracker.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.component.BaseCalendar
import app.ui.theme.DividerColor
import app.ui.theme.TextSecondary as TextSecondaryColor
import app.ui.theme.spacing
import calendar.CalendarDay
import habit.DurationType
import java.time.DayOfWeek
import reminder.ReminderFrequency

@Composable
fun HabitRepeatView(
    modifier: Modifier,
    selectedDay: CalendarDay,
    selectedRepeatType: ReminderFrequency,
    selectedDurationType: DurationType,
    repeatInfoText: String,
    repeatIntervalDays: Int,
    repeatDays: List<Int>,
    todayDate: CalendarDay,
    occurrenceCount: Int?,
    onRepeatTypeChanged: (ReminderFrequency) -> Unit,
    onRepeatIntervalChanged: (Int) -> Unit,
    onRepeatDaysChanged: (List<Int>) -> Unit,
    onDurationTypeChanged: (DurationType) -> Unit,
    onEndDateChanged: (CalendarDay) -> Unit,
    onMonthlySelectionTypeChanged: (ReminderFrequency) -> Unit,
    onNumberOfRepetitionChanged: (Int) -> Unit
) {
    // The options panel follows isChecked, which only the switch callbacks set. It therefore
    // starts hidden even when the switch itself shows as on.
    var isChecked by remember { mutableStateOf(false) }
    // Seeded once from the parameters. Later changes to selectedRepeatType or selectedDurationType
    // are not reflected here until this composable leaves the composition.
    val currentFrequency = remember { mutableStateOf(selectedRepeatType) }
    val currentDuration = remember { mutableStateOf(selectedDurationType) }
    var selectedDates by remember { mutableStateOf("") }
    val painter = painterResource(id = R.drawable.autorenew)
    val primaryText = stringResource(id = R.string.habit_repeat)
    val secondaryText = selectedDates
    val checked = currentFrequency.value != ReminderFrequency.ONE_TIME

    // Turning repeat off resets the repeat type, the interval and the selected days.
    fun handleCheckedChange(enabled: Boolean) {
        isChecked = enabled
        if (enabled) {
            // Re-enabling keeps a frequency that is already chosen. It only falls back to DAILY
            // when the current frequency is ONE_TIME.
            if (currentFrequency.value == ReminderFrequency.ONE_TIME)
                currentFrequency.value = ReminderFrequency.DAILY
            onRepeatTypeChanged(currentFrequency.value)
        } else {
            currentFrequency.value = ReminderFrequency.ONE_TIME
            onRepeatTypeChanged(currentFrequency.value)
            onRepeatIntervalChanged(1)
            onRepeatDaysChanged(ArrayList<Int>())
        }
    }

    // onCheckedChange only shows or hides the panel. onSwitchChanged also reports the new repeat
    // type to the caller, so both callbacks are needed.
    habitAddRowItem(modifier = modifier, painter = painter, primaryText = primaryText, secondaryText = secondaryText, checked = checked, onCheckedChange = { isChecked = it }, onSwitchChanged = { handleCheckedChange(it) })

    AnimatedVisibility(isChecked) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = "${stringResource(id = R.string.repeat)} ${repeatInfoText}",
                modifier = modifier.padding(top = MaterialTheme.spacing.medium),
                color = TextSecondaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            HabitRepeatRadioItem(modifier = modifier, radioType = ReminderFrequency.DAILY, selectedRepeatType = currentFrequency, text = stringResource(id = R.string.auto_no), repeatIntervalDays, onRepeatTypeChanged = onRepeatTypeChanged, onRepeatIntervalChanged = onRepeatIntervalChanged)
            Divider(color = DividerColor)
            HabitRepeatRadioItem(
                modifier = modifier,
                radioType = ReminderFrequency.WEEKLY,
                selectedRepeatType = currentFrequency,
                text = stringResource(id = R.string.weekly),
                repeatIntervalDays,
                onRepeatTypeChanged = onRepeatTypeChanged,
                onRepeatIntervalChanged = onRepeatIntervalChanged
            )

            AnimatedVisibility(currentFrequency.value == ReminderFrequency.WEEKLY) {
                // An empty repeatDays falls back to the weekday of selectedDay. Stored values
                // follow ISO numbering, so 1 is Monday and 7 is Sunday. Any value above 7 shows as
                // Thursday, and DayOfWeek.of throws for values below 1.
                val selected =
                    if (repeatDays.isEmpty()) listOf(
                        selectedDay.dayOfWeek
                    ) else repeatDays.map { if (it <= 7) DayOfWeek.of(it) else DayOfWeek.THURSDAY }
                WeeklySelectionView(
                    modifier = modifier,
                    selectedDay = selectedDay,
                    selectedWeekDays = selected,
                    updateWeekdays = onRepeatDaysChanged
                )
            }
            Divider(color = DividerColor)

            HabitRepeatRadioItem(
                modifier = modifier,
                radioType = ReminderFrequency.MONTHLY,
                selectedRepeatType = currentFrequency,
                text = stringResource(id = R.string.monthly),
                repeatIntervalDays,
                onRepeatTypeChanged = onRepeatTypeChanged,
                onRepeatIntervalChanged = onRepeatIntervalChanged
            )

            // The monthly options stay open for all three monthly variants. Switching between them
            // through onTypeChange must not collapse the panel.
            AnimatedVisibility(
                (currentFrequency.value == ReminderFrequency.MONTHLY || currentFrequency.value == ReminderFrequency.MONTH_SAME_WEEK_DAY
                        || currentFrequency.value == ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY)
            ) {
                // An empty repeatDays falls back to the day of month of selectedDay. Otherwise the
                // stored values are passed on unchanged.
                val selections = if (repeatDays.isEmpty()) listOf(selectedDay.dayOfMonth) else repeatDays
                MonthlySelectionView(
                    modifier = modifier,
                    selectedDay = selectedDay,
                    selectedMonthDays = selections,
                    selectedRepeatType = currentFrequency,
                    onDaysSelect = onRepeatDaysChanged,
                    onTypeChange = onMonthlySelectionTypeChanged
                )
            }

            Text(
                text = stringResource(id = R.string.end),
                modifier = modifier.padding(top = MaterialTheme.spacing.small),
                color = TextSecondaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
            // Only the TIMES option reports a repetition count. FOREVER and UNTIL get no-op
            // callbacks.
            HabitDurationRadioItem(
                modifier = modifier,
                durationType = DurationType.FOREVER,
                selectedRepeatType = currentDuration,
                text = stringResource(id = R.string.forever),
                onDurationChanged = onDurationTypeChanged,
                onNumberOfRepetitionChanged = {}
            )
            Divider(color = DividerColor)
            HabitDurationRadioItem(
                modifier = modifier,
                durationType = DurationType.TIMES,
                selectedRepeatType = currentDuration,
                text = stringResource(id = R.string.times),
                secondaryText = stringResource(id = R.string.occurrences),
                repetitionNumber = occurrenceCount,
                onDurationChanged = onDurationTypeChanged,
                onNumberOfRepetitionChanged = { times -> onNumberOfRepetitionChanged(times) }
            )
            Divider(color = DividerColor)
            HabitDurationRadioItem(
                modifier = modifier,
                durationType = DurationType.UNTIL,
                selectedRepeatType = currentDuration,
                text = stringResource(id = R.string.until),
                onDurationChanged = onDurationTypeChanged,
                onNumberOfRepetitionChanged = {}
            )
            // The end date picker is shown only while UNTIL is the selected duration. Picked days
            // go straight to onEndDateChanged.
            AnimatedVisibility(currentDuration.value == DurationType.UNTIL) {
                // The calendar opens on selectedDay and allows moving to earlier months only.
                BaseCalendar(
                    modifier = modifier.padding(top = MaterialTheme.spacing.large).width(290.dp),
                    canNavigatePrevious = true,
                    canNavigateForward = false,
                    calenderState = selectedDay,
                    onDayClick = { calendarDay -> onEndDateChanged(calendarDay) },
                    isCompact = true,
                    todayDate = todayDate
                )
            }
        }
    }
}
