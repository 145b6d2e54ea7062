/*
 * Shows a fixed set of seventeen sample habits that the user can tick, then saves the ticked ones
 * and returns to the habit tracker. SampleHabitsView keeps the samples as remembered state of
 * (task, selected) pairs. toggleHabit flips a pair's flag, which recomposes the list and enables
 * the button only while hasSelectedHabit finds a tick. SampleHabits supplies the confirm callback:
 * for each selected pair it logs two analytics events and calls addHabitTask with the id reset to
 * 0, then pops back to the tracker route. createHabitTask builds each unselected pair and turns
 * its local time into epoch seconds.
 */
package habittracker.view

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.navigation2.Route
import app.ui.button.RoundedButton as RoundedIconButton
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.db.habit.HabitTask
import reminder.ReminderFrequency
import app.ui.theme.spacing
import app.preferences.currentDateTime
import app.preferences.AnalyticsLogger.logEvent
import app.preferences.currentDate as today
import app.preferences.TrackScreen as trackScreen
import app.preferences.withHour
import app.preferences.withMinute
import app.preferences.withSecond
import viewmodel2.HabitViewModel

@Composable
fun SampleHabits(navController: NavController, habitViewModel: HabitViewModel) {
    val context = LocalContext.current
    // Passed unchanged to addHabitTask for every selected habit.
    val notificationScheduler = habitViewModel.notificationManager
    val coroutineScope = rememberCoroutineScope()
    trackScreen(Route.SampleHabits.route)
    // The callback receives every pair, selected or not, so the enable flag filters here;
    // unselected samples are neither logged nor saved.
    SampleHabitsView(modifier = Modifier, context = context, onAddButtonClicked = { taskPairList: List<Pair<HabitTask, Boolean>> ->
        //on habits confirmed
        taskPairList.forEach { (task, enable) ->
            if (enable) {
                logEvent(context, "habit_added", bundleOf("habit_name" to task.name))
                logEvent(context, "habit_sample_selected", bundleOf("habit_name" to task.name))
                // Ids 1 to 17 only let toggleHabit find rows in the local list; the copy passed on
                // carries id 0 instead. The trailing lambda is empty, so nothing here waits on a
                // result.
                addHabitTask(
                    habitViewModel,
                    notificationScheduler,
                    task.copy(id = 0)
                ) {}
            }
        }
        coroutineScope.launch {
            navController.popBackStack(Route.HabitTracker.route, false)
        }

    })
}

@Composable
fun SampleHabitsView(
    modifier: Modifier,
    context: Context,
    onAddButtonClicked: (List<Pair<HabitTask, Boolean>>) -> Unit
) {
    // All samples share one time, the current date at 13:00:00, so createHabitTask turns each of
    // them into the same epoch second.
    val sampleTime = LocalDateTime.currentDateTime()
        .withHour(13)
        .withMinute(0)
        .withSecond(0)

    // remember keeps the list and its selection flags across recompositions; the names are read
    // from resources only when the list is first built.
    val habitTaskList =
        remember {
            // Each weekly entry lists ISO day numbers in repeatDays (Monday is 1, Sunday is 7),
            // each monthly entry a day of the month (1 or 10), and each daily entry keeps the
            // default listOf(1).
            mutableStateListOf(
                createHabitTask(1, context.getString(R.string.hydrate_daily), time = sampleTime),
                createHabitTask(
                    2,
                    context.getString(R.string.set_sleep_schedule),
                    time = sampleTime
                ),
                createHabitTask(
                    3,
                    context.getString(R.string.engage_in_a_short_exercise),
                    time = sampleTime
                ),
                createHabitTask(4, context.getString(R.string.practice_deep_breathing) , time = sampleTime),
                createHabitTask(
                    5,
                    context.getString(R.string.engage_in_light_exercise),
                    time = sampleTime
                ),
                createHabitTask(
                    6,
                    context.getString(R.string.weekly_meal_prep),
                    repeatType = ReminderFrequency.WEEKLY,
                    repeatDays = listOf(DayOfWeek.SUNDAY.value),
                    time = sampleTime
                ),
                createHabitTask(
                    7,
                    context.getString(R.string.weekly_weigh_in_reminder),
                    repeatType = ReminderFrequency.WEEKLY,
                    repeatDays = listOf(DayOfWeek.SATURDAY.value),
                    time = sampleTime
                ),
                createHabitTask(
                    8,
                    context.getString(R.string.schedule_monthly_doctor_appt),
                    repeatType = ReminderFrequency.MONTHLY,
                    repeatDays = listOf(1),
                    time = sampleTime
                ),
                createHabitTask(
                    9,
                    context.getString(R.string.schedule_monthly_ultrasound),
                    repeatType = ReminderFrequency.MONTHLY,
                    repeatDays = listOf(10),
                    time = sampleTime
                ),
                createHabitTask(
                    10,
                    context.getString(R.string.stretch_2_times_a_week),
                    repeatType = ReminderFrequency.WEEKLY,
                    repeatDays = listOf(
                        DayOfWeek.MONDAY.value,
                        DayOfWeek.TUESDAY.value,
                        DayOfWeek.THURSDAY.value
                    ),
                    time = sampleTime
                ),
                createHabitTask(11, context.getString(R.string.eat_a_balanced_breakfast), time = sampleTime),
                createHabitTask(12, context.getString(R.string.fiber_rich_snack) , time = sampleTime),
                createHabitTask(
                    13,
                    context.getString(R.string.add_fruits_vegetables_to_meals),
                    time = sampleTime
                ),
                createHabitTask(14, context.getString(R.string.avoid_screens_before_bed), time = sampleTime),
                createHabitTask(
                    15,
                    context.getString(R.string.weekly_prenatal_class_reminder),
                    repeatType = ReminderFrequency.WEEKLY,
                    repeatDays = listOf(DayOfWeek.SUNDAY.value),
                    time = sampleTime
                ),
                createHabitTask(16, context.getString(R.string.stay_hydrated), time = sampleTime) ,
                createHabitTask(17, context.getString(R.string.practice_sleep_hygiene), time = sampleTime)
            )
        }

    // Looks up the row by id and stores a copy of the passed pair with its flag inverted, so the
    // caller must pass the pair as it is currently shown. For example, tapping (task 3, false)
    // finds index 2 and writes (task 3, true), and writing into the snapshot list triggers
    // recomposition. An unknown id leaves the list unchanged.
    fun toggleHabit(selectedTask: Pair<HabitTask, Boolean>) {
        val index = habitTaskList.indexOfLast { it.first.id == selectedTask.first.id }
        if (index != -1 && index < habitTaskList.size) {
            habitTaskList[index] = selectedTask.copy(second = !selectedTask.second)
        }
    }

    val spacing = MaterialTheme.spacing

    // Read on every recomposition from the state list, so the button enables as soon as one row is
    // ticked and disables when the last tick is cleared.
    val anySelected = hasSelectedHabit(habitTaskList)

    Column(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = spacing.medium)
        .padding(top = spacing.large)) {
        // weight(1f) gives this inner column all the height left after the button, which keeps the
        // button at the bottom.
        Column(modifier = modifier
            .fillMaxHeight()
            .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally) {
            SampleHabitList(
                modifier = modifier,
                list = habitTaskList,
                onHabitToggle = ::toggleHabit
            )
        }
        // The button sends the whole list, unselected pairs included, to onAddButtonClicked; it
        // shows only the icon because text is empty.
        RoundedIconButton(
            modifier = modifier.padding(top = spacing.small, bottom = spacing.medium),
            onClick = { onAddButtonClicked(habitTaskList) },
            icon = R.drawable.keyboard_arrow_right_24px,
            text = "",
            height = 50.dp,
            enabled = anySelected,
            fontSize = 18.sp,
            fontWeight = FontWeight.W500
        )
    }
}

/**
 * Every sample starts unselected. time becomes epoch seconds in the system default zone; for
 * example, 13:00 local in a UTC+2 zone is stored as 11:00 UTC that day.
 */
fun createHabitTask(
    id: Long,
    name: String,
    startDate: LocalDate = LocalDate.today(),
    endDate: LocalDate? = null,
    repeatType: ReminderFrequency = ReminderFrequency.DAILY,
    repeatInterval: Int = 1,
    repeatDays: List<Int> = listOf(1),
    time: LocalDateTime? = null,
    tag: Int? = null
): Pair<HabitTask, Boolean> {
    // The defaults describe a daily habit that starts today, has no end date, uses interval 1 and
    // repeatDays listOf(1); a null time gives a null epoch value.
    return Pair(
        HabitTask(
            id,
            name,
            startDate,
            endDate,
            repeatType,
            repeatInterval,
            repeatDays,
            time?.let {
                ZonedDateTime.of(it.toJavaLocalDateTime(), ZoneId.systemDefault()).toInstant()
                    .epochSecond
            },
            tag
        ), false
    )
}

/**
 * Returns false for an empty list.
 */
fun hasSelectedHabit(taskPairList: List<Pair<HabitTask, Boolean>>): Boolean {
    return taskPairList.any { it.second }
}
