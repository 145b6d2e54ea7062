/*
 * Builds the repeat and end settings for a habit from a switch row, the radio items for the repeat
 * type, the weekday and month-day pickers, the radio items for the end type and a date picker. The
 * composable holds the chosen frequency and duration in its own remembered state. Those values set
 * which sub-sections show, and each change is reported upward through the callbacks. The caller's
 * repeatDays list holds weekday numbers for weekly repeats and day-of-month numbers for monthly
 * repeats.
 */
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
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.LaunchedEffect
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import app.ui.theme.DividerColor
import app.ui.theme.TextSecondary as TextSecondaryColor
import app.ui.theme.spacing
import kotlinx.datetime.LocalDate as CalendarDay
import app.habit.model.DurationType
import app.habit.model.Motive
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
    todayDate: CalendarDay?,
    occurrenceCount: Int?,
    onRepeatTypeChanged: (ReminderFrequency) -> Unit,
    onRepeatIntervalChanged: (Int) -> Unit,
    onRepeatDaysChanged: (List<Int>) -> Unit,
    onDurationTypeChanged: (DurationType) -> Unit,
    onEndDateChanged: (CalendarDay) -> Unit,
    onMonthlySelectionTypeChanged: (Motive) -> Unit,
    onNumberOfRepetitionChanged: (Int) -> Unit
) {
    // Drives the visibility of the whole sub-settings column. It starts false whatever frequency
    // is passed in, and only the switch row's callbacks set it.
    var isChecked by remember { mutableStateOf(false) }
    // remember has no keys here, so only the first selectedRepeatType is used. Later changes to
    // the parameter do not reach this state. The same MutableState goes to every repeat radio item
    // and to MonthlySelectionView as selectedValue, and the weekly and monthly sections show or
    // hide by reading it.
    val currentFrequency = remember { mutableStateOf(selectedRepeatType) }
    // Captured once like currentFrequency. It is shared by the three end-type radio items and
    // decides whether the end-date picker shows.
    val currentDuration = remember { mutableStateOf(selectedDurationType) }
    var selectedDates by remember { mutableStateOf("") }
    val painter = painterResource(id = R.drawable.autorenew)
    val primaryText = stringResource(id = R.string.habit_repeat)
    val secondaryText = selectedDates
    // True for every frequency except ONE_TIME, and only seeds the switch's initial position.
    val checked = currentFrequency.value != ReminderFrequency.ONE_TIME

    // Turning repeat off resets the repeat type, the interval and the selected days.
    fun handleCheckedChange(enabled: Boolean) {
        // Enabling keeps a frequency that is already repeating and falls back to DAILY only from
        // ONE_TIME. For example, ONE_TIME goes to DAILY and DAILY is reported, while WEEKLY stays
        // WEEKLY.
        isChecked = enabled
        if (enabled) {
            if (currentFrequency.value == ReminderFrequency.ONE_TIME)
                currentFrequency.value = ReminderFrequency.DAILY
            onRepeatTypeChanged(currentFrequency.value)
        } else {
            currentFrequency.value = ReminderFrequency.ONE_TIME
            // The type is reported before the interval and day resets, so the caller sees ONE_TIME
            // first.
            onRepeatTypeChanged(currentFrequency.value)
            onRepeatIntervalChanged(1)
            onRepeatDaysChanged(ArrayList<Int>())
        }
    }

    HabitAddRowItem(modifier = modifier, painter = painter, title = primaryText, subText = secondaryText, initiallyOn = checked, showSubSettings = { isChecked = it }, onSwitchChanged = { handleCheckedChange(it) })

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
            // All three repeat radio items get the same repeatIntervalDays and callbacks, so one
            // interval value is shared across daily, weekly and monthly.
            HabitRepeatRadioItem(modifier = modifier, repeatTypeItem = ReminderFrequency.DAILY, selectedValue = currentFrequency, secondString = stringResource(id = R.string.auto_no), interval = repeatIntervalDays, onRepeatTypeChanged = onRepeatTypeChanged, onRepeatIntervalChanged = onRepeatIntervalChanged)
            Divider(color = DividerColor)
            HabitRepeatRadioItem(
                modifier = modifier,
                repeatTypeItem = ReminderFrequency.WEEKLY,
                selectedValue = currentFrequency,
                secondString = stringResource(id = R.string.weekly),
                interval = repeatIntervalDays,
                onRepeatTypeChanged = onRepeatTypeChanged,
                onRepeatIntervalChanged = onRepeatIntervalChanged
            )

            AnimatedVisibility(currentFrequency.value == ReminderFrequency.WEEKLY) {
                // With no saved days, the habit's own weekday is preselected. Otherwise each
                // number maps through DayOfWeek.of, where 1 is Monday and 7 is Sunday, and
                // anything above 7 becomes THURSDAY. For example, [1, 5, 9] becomes MONDAY,
                // FRIDAY, THURSDAY. Numbers below 1 must not appear, because DayOfWeek.of throws
                // for them.
                val selected =
                    if (repeatDays.isEmpty()) listOf(
                        selectedDay.dayOfWeek
                    ) else repeatDays.map { if (it <= 7) DayOfWeek.of(it) else DayOfWeek.THURSDAY }
                WeeklySelectionView(
                    modifier = modifier,
                    selectedDay = selectedDay,
                    repeatDays = selected,
                    onRepeatDaysChanged = onRepeatDaysChanged
                )
            }
            Divider(color = DividerColor)

            HabitRepeatRadioItem(
                modifier = modifier,
                repeatTypeItem = ReminderFrequency.MONTHLY,
                selectedValue = currentFrequency,
                secondString = stringResource(id = R.string.monthly),
                interval = repeatIntervalDays,
                onRepeatTypeChanged = onRepeatTypeChanged,
                onRepeatIntervalChanged = onRepeatIntervalChanged
            )

            // One section covers all three monthly variants, so switching between them keeps the
            // day picker on screen.
            AnimatedVisibility(
                (currentFrequency.value == ReminderFrequency.MONTHLY || currentFrequency.value == ReminderFrequency.MONTH_SAME_WEEK_DAY
                        || currentFrequency.value == ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY)
            ) {
                // With no saved days, the selected day's day of month is used, so a habit on the
                // 14th preselects [14].
                val selections = if (repeatDays.isEmpty()) listOf(selectedDay.dayOfMonth) else repeatDays
                MonthlySelectionView(
                    modifier = modifier,
                    selectedDay = selectedDay,
                    repeatDays = selections,
                    selectedValue = currentFrequency,
                    onRepeatDaysChanged = onRepeatDaysChanged,
                    onMonthlySelectionTypeChanged = onMonthlySelectionTypeChanged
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
            // Only the TIMES item passes its number on. FOREVER and UNTIL get empty end callbacks,
            // and the UNTIL date comes from EndDateCalendar below.
            HabitDurationRadioItem(
                modifier = modifier,
                durationTypeItem = DurationType.FOREVER,
                selectedDurationValue = currentDuration,
                radioItemString = stringResource(id = R.string.forever),
                onDurationTypeChanged = onDurationTypeChanged,
                onEndDateChanged = {}
            )
            Divider(color = DividerColor)
            // occurrenceCount may be null and is handed on to the item unchanged as its interval.
            HabitDurationRadioItem(
                modifier = modifier,
                durationTypeItem = DurationType.TIMES,
                selectedDurationValue = currentDuration,
                radioItemString = stringResource(id = R.string.times),
                timesText = stringResource(id = R.string.occurrences),
                interval = occurrenceCount,
                onDurationTypeChanged = onDurationTypeChanged,
                onEndDateChanged = { times -> onNumberOfRepetitionChanged(times) }
            )
            Divider(color = DividerColor)
            HabitDurationRadioItem(
                modifier = modifier,
                durationTypeItem = DurationType.UNTIL,
                selectedDurationValue = currentDuration,
                radioItemString = stringResource(id = R.string.until),
                onDurationTypeChanged = onDurationTypeChanged,
                onEndDateChanged = {}
            )
            // Shown only while UNTIL is the chosen end type, with todayDate as the preselected
            // day.
            AnimatedVisibility(currentDuration.value == DurationType.UNTIL) {
                // The calendar kit's BaseCalendar is not in the build yet, so the end date is picked
                // on the material date picker meanwhile.
                EndDateCalendar(
                    modifier = modifier.padding(top = MaterialTheme.spacing.large).width(290.dp),
                    selectedDate = todayDate,
                    onDayClick = { calendarDay -> onEndDateChanged(calendarDay) }
                )
            }
        }
    }
}

/** Reports each day picked, as a local date. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EndDateCalendar(modifier: Modifier, selectedDate: CalendarDay?, onDayClick: (CalendarDay) -> Unit) {
    // A null date starts with nothing selected. Otherwise the day becomes the epoch millis of its
    // midnight in UTC, the same zone used to read the millis back. That makes the round trip
    // return the same calendar day whatever the device's zone is.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate?.let { it.atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds() }
    )
    // The effect runs on first composition and again whenever the selected millis change. A
    // preselected date is therefore reported once as soon as the picker appears. Picking the day
    // that is already selected leaves the key unchanged, so nothing is reported.
    LaunchedEffect(state.selectedDateMillis) {
        // The picker keeps the day as midnight UTC.
        state.selectedDateMillis?.let { onDayClick(Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date) }
    }
    // Title, headline and the switch to text input are all turned off, so the picker shows only
    // the calendar.
    DatePicker(state = state, modifier = modifier, title = null, headline = null, showModeToggle = false)
}
