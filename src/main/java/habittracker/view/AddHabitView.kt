/*
 * Builds the add-habit form in Compose and turns what the user enters into a HabitTask.
 * AddHabitScreen reads the selected day and an optional habit to copy from HabitViewModel, then
 * passes them to AddHabitView. AddHabitView keeps every form field as remembered state and fills
 * those fields from the copied habit when there is one. On save, the view normalizes the fields
 * and hands the task back up. addHabitTask then adjusts the start date, inserts the task, reads it
 * back by id, schedules its reminder if it has one and finally pops the back stack. Changing the
 * repeat or duration type resets dependent fields, except during a one-second window after a copy
 * is loaded.
 */
package habittracker.view

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import kotlinx.datetime.LocalDate as CalendarDay
import kotlinx.datetime.LocalDateTime as ZoneSource
import app.habit.TaskUIModel as TaskUiModel
import app.habit.model.DurationType
import app.habit.model.HabitColor
import app.habit.model.Motive
import reminder.ReminderFrequency
import app.habit.model.habitColorFromValue
import viewmodel2.HabitViewModel
import app.navigation2.Route.AddHabit
import app.navigation2.Route.SampleHabits
import app.preferences.dateTimeFromEpochSecond
import app.preferences.isAfterNullable
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.plusDays
import app.preferences.toEpochSecond
import app.preferences.currentDate as today
import app.preferences.TrackScreen as trackScreen
import app.ui.theme.spacing
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.db.habit.HabitTask
import notifications.NotificationScheduler

/**
 * All form fields live in remembered state here, and results leave only through onInsertTask and
 * onSampleButtonClicked. The task built here always gets today's date as its start; addHabitTask
 * may move that date later.
 */
@Composable
fun AddHabitView(
    modifier: Modifier,
    context: Context,
    selectedDay: CalendarDay,
    habitToEdit: TaskUiModel?,
    onCopyTaskDataLoaded: () -> Unit,
    onInsertTask: (HabitTask) -> Unit,
    onSampleButtonClicked: () -> Unit
) {
    // Works together with inProgress to enable the Save button. It becomes true only once the name
    // is non-empty, whether the name came from the copied habit or from typing.
    var isButtonEnabled by remember { mutableStateOf(false) }
    var inProgress by remember { mutableStateOf(false) }

    // Initial values
    var endTypeValue: DurationType by remember { mutableStateOf(DurationType.FOREVER) }
    var nameValue: String by remember { mutableStateOf("") }
    var colorValue: HabitColor  by remember { mutableStateOf(HabitColor.WHITE) }
    // The defaults describe a one-time repeat with interval 1, no days, no end date, no reminder
    // and a FOREVER duration.
    var repeatTypeValue: ReminderFrequency by remember { mutableStateOf(ReminderFrequency.ONE_TIME) }
    var repeatIntervalValue: Int  by remember { mutableIntStateOf(1) }
    var repeatDaysValue: MutableList<Int>  by remember { mutableStateOf(mutableListOf()) }
    var endDateValue: CalendarDay? by remember { mutableStateOf(null) }
    //Date time
    var timeValue: ZoneSource? by remember { mutableStateOf(null) }

    // Holds the monthly sub-choice. It changes the saved repeat type only when the repeat type is
    // one of the three monthly ones.
    var motive: Motive by remember { mutableStateOf(Motive.SAME_DAY) }
    // Holds the repetition count for the TIMES duration. Null means no count. It is cleared
    // whenever the duration type changes outside the copy window.
    var onceValue: Int? by remember { mutableStateOf(null) }

    // Set to true while a copied habit has just been loaded. It stops the change callbacks below
    // from wiping the copied interval, days and repetition count.
    var confirmText by remember { mutableStateOf(false) }


    // This block runs on every composition while habitToEdit is non-null. Each recomposition
    // therefore reassigns the fields from the copied habit and calls onCopyTaskDataLoaded again.
    if(habitToEdit != null){
        confirmText = true
        nameValue = habitToEdit.name
        isButtonEnabled = nameValue.isNotEmpty()
        // The stored color number is turned into a color through habitColorFromValue. A null color
        // leaves the WHITE default in place.
        habitToEdit.bgColor?.let { colorValue = habitColorFromValue(it.toInt()) }
        repeatTypeValue = habitToEdit.repeatType
        if (habitToEdit.repeatInterval != null) {
            repeatIntervalValue = habitToEdit.repeatInterval.toInt()
        }
        if (habitToEdit.repeatDays != null) {
            repeatDaysValue = habitToEdit.repeatDays.toMutableList()
        }

        habitToEdit.endDate?.let {
            endTypeValue = DurationType.UNTIL
            endDateValue = it
        }

        habitToEdit.reminderAt?.let {
            // reminderAt holds epoch seconds. Saving converts the time back with toEpochSecond.
            timeValue = dateTimeFromEpochSecond(it.toLong())
        }

        // Order matters here because the end-date block runs first. A habit with both an end date
        // of the 20th and numberOfRepetition 5 ends up as TIMES with onceValue 5, while
        // endDateValue still holds the 20th.
        habitToEdit.numberOfRepetition?.let {
            endTypeValue = DurationType.TIMES
            onceValue = it.toInt()
        }
        onCopyTaskDataLoaded()
    }

    // The description is rebuilt only when one of these keys changes. The days are passed as a
    // toList copy, so the description never shares the mutable list held in state.
    val goalProgress by remember(
        repeatTypeValue, repeatIntervalValue,
        repeatDaysValue, timeValue, motive, onceValue
    ) {
        mutableStateOf(
            buildRepeatDescription(
                context = context,
                repeatType = repeatTypeValue,
                interval = repeatIntervalValue,
                repeatDays = repeatDaysValue.toList(),
                time = timeValue,
                numberOfRepetition = onceValue,
                startDate = selectedDay,
                motive = motive
            )
        )
    }

    // Keeps the copied values from being reset by the change callbacks for a moment
    LaunchedEffect(confirmText) {
        if (confirmText) {
            // After one second the guard lifts. From then on, user changes of repeat or duration
            // type reset their dependent fields again.
            delay(1000)
            confirmText = false
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.large)
            .padding(top = MaterialTheme.spacing.medium)
    ) {
        // weight(1f) lets this scrolling column take the space that is left over, which keeps the
        // buttons below it in view.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(bottom = MaterialTheme.spacing.small)
        ) {
            // Each name edit recomputes whether Save is enabled. Clearing the name disables the
            // button again.
            HabitNameField(
                modifier,
                name = nameValue,
                color = colorValue,
                onNameChange = {
                    nameValue = it
                    isButtonEnabled = (nameValue.isNotEmpty())
                },
                onColorChange = {
                    colorValue = it
                })


            HabitRepeatView(
                modifier = modifier,
                selectedDay = selectedDay,
                selectedRepeatType = repeatTypeValue,
                selectedDurationType = endTypeValue,
                repeatInfoText = goalProgress,
                repeatIntervalDays = repeatIntervalValue,
                repeatDays = repeatDaysValue,
                todayDate = endDateValue,
                occurrenceCount = onceValue,
                onRepeatTypeChanged = {
                    if(!confirmText) {
                        // Switching the repeat type starts the days and interval over. For
                        // example, weekly days [1, 3] with interval 2 become [] and 1. During the
                        // copy window the copied values survive instead.
                        repeatDaysValue.clear()
                        repeatIntervalValue = 1
                    }

                    repeatTypeValue = it

                },
                onRepeatIntervalChanged = {
                    repeatIntervalValue = it
                },
                onRepeatDaysChanged = {
                    repeatDaysValue = it.toMutableList()
                },
                onDurationTypeChanged = {
                    endTypeValue = it
                    if(!confirmText) {
                        // A new duration type drops any earlier repetition count, unless the count
                        // was just copied from a habit.
                        onceValue = null
                    }
                },
                onEndDateChanged = {
                    endDateValue = it
                },
                onMonthlySelectionTypeChanged = {
                    motive = it
                },
                onNumberOfRepetitionChanged = {
                    onceValue = it
                }
            )

            // Only the reminder time is kept here. A null time means addHabitTask schedules no
            // notification.
            HabitAlarmView(
                modifier,
                time = timeValue,
                onTimeChanged = { timeValue = it },
            )

        }
        // inProgress is only ever set to true here, so saving disables the button for the rest of
        // this composition. Before insertion, an end other than UNTIL drops the end date, an
        // interval of 0 or less becomes 1, empty days become listOf(1), and the color is stored as
        // its ordinal.
        HabitButtons(
            modifier.padding(top = MaterialTheme.spacing.medium),
            isDone = isButtonEnabled && !inProgress,
            onAddButtonClicked = {
                inProgress = true
                // The monthly choices stay open for the three monthly types alone.
                val monthly = repeatTypeValue in listOf(ReminderFrequency.MONTHLY, ReminderFrequency.MONTH_SAME_WEEK_DAY, ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY)

                if(monthly && motive == Motive.SAME_WEEK) {
                    // The week-based motives are folded into a monthly repeat type only at save
                    // time. For any other motive or repeat type, the chosen frequency is saved
                    // unchanged.
                    repeatTypeValue = ReminderFrequency.MONTH_SAME_WEEK_DAY
                } else if (monthly && motive == Motive.SAME_WEEK_LAST){
                    repeatTypeValue = ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY
                }

                logEvent(
                    context,
                    "habit_added",
                    bundleOf("habit_name" to nameValue)
                )

                onInsertTask(HabitTask(
                    name = nameValue,
                    startDate = CalendarDay.today(),
                    endDate = if (endTypeValue == DurationType.UNTIL) endDateValue else null,
                    repeatType = repeatTypeValue,
                    repeatInterval = if (repeatIntervalValue <= 0) 1 else repeatIntervalValue,
                    repeatDays = repeatDaysValue.ifEmpty { listOf(1) },
                    reminderAt = timeValue?.let { it.toEpochSecond() },
                    bgColor = colorValue.ordinal,
                    numberOfRepetition = onceValue
                ))

        }, onSampleButtonClicked = {

            logEvent(
                context,
                "habit_sample_button_clicked",
            )
            onSampleButtonClicked()
        })
    }
}

/**
 * Connects the form to HabitViewModel and navigation. The selected day comes from the progress
 * flow and the habit to copy from the today flow. A finished insert pops back to the previous
 * screen.
 */
@Composable
fun AddHabitScreen(navController: NavController, habitViewModel: HabitViewModel) {
    val context = LocalContext.current
    val notifier: NotificationScheduler = habitViewModel.notificationManager
    val coroutineScope = rememberCoroutineScope()
    val selectedDate by habitViewModel.progress.collectAsState()
    val habitToEdit by habitViewModel.today.collectAsState()

    // Reports a screen view under the AddHabit route name on each composition.
    trackScreen(screenName = AddHabit.route)


    // Pops the back stack from a coroutine launched in the remembered scope, which is tied to this
    // screen's composition.
    fun onHabitAdded() {
        coroutineScope.launch {
            navController.popBackStack()
        }
    }

    AddHabitView(
        modifier = Modifier,
        context = context,
        selectedDay = selectedDate,
        habitToEdit = habitToEdit,
        onCopyTaskDataLoaded = { habitViewModel.loadTasks() },
        onInsertTask = { task ->
            addHabitTask(habitViewModel, notifier, task) { onHabitAdded() }
        },
        onSampleButtonClicked = { navController.navigate(SampleHabits.route) }
    )
}

/**
 * Saving runs as a chain of callbacks. insertHabit reports the new id, onSave fetches the stored
 * task by that id, and only then are the reminder scheduled and onHabitAdded run.
 */
fun addHabitTask(
    habitViewModel: HabitViewModel,
    notificationManager: NotificationScheduler,
    task: HabitTask,
    onHabitAdded: () -> Unit
) {
    fun onSave(id: Long) {
        habitViewModel.getTaskById(id) {
            // If the lookup yields null, nothing is scheduled and onHabitAdded never runs, so the
            // screen stays open.
            it?.let {
                // The reminder is scheduled from the stored copy of the task, and only when that
                // copy has a reminder time.
                if (it.reminderAt != null) {
                    notificationManager.scheduleHabitTask(it)
                }
                onHabitAdded()
            }
        }
    }

    // Start from the selected day when it is later than tomorrow
    val value = habitViewModel.progress.value
    // For example, with today the 10th, tomorrow is the 11th. A selected day of the 12th replaces
    // the start date, while the 11th or earlier keeps the today date set in AddHabitView.
    if (value.isAfterNullable(
            CalendarDay.today().plusDays(1)
        )) {
        task.startDate = value
    }

    // The task is inserted with its start date already adjusted. onSave continues only once the
    // view model reports the new id.
    habitViewModel.insertHabit(
        task,
        onInserted = { id ->
            onSave(id)
        }
    )
}
