/*
 * Hosts the habit tracker's list, success and streak screens in a NavHost laid out as HabitTracker
 * lays them out. They run over a HabitViewModel backed by an in-memory Room database and DataStore
 * preferences in a temporary folder. Tasks collects the view model's flows and gives TaskList the
 * completion, skip and delete actions, showing the delete sheet once a task's delete is chosen.
 * Habits are saved through addHabitTask and awaited by polling the view model's task history. The
 * tests then click through the screens and check the selected tasks, the current destination, the
 * DAO contents and Robolectric's scheduled alarms.
 */
package habittracker.view

import ai.repository.HabitRepository
import android.app.AlarmManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.habit.TaskUIModel
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.currentDate
import app.preferences.currentDateTime
import app.preferences.toEpochSecond
import habitmodel.SuccessScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskHistory
import notifications.NotificationScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reminder.ReminderFrequency
import viewmodel2.HabitViewModel
import java.io.File

// The tracker's habit list, success and streak screens and delete sheet, wired as HabitTracker
// wires them (its week strip is a lazy row, which this build's androidx.collection 1.4 cannot lay
// out under Robolectric, so the strip itself is left out).
@RunWith(RobolectricTestRunner::class)
class HabitTrackerTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val prefs = AppPreferences(
        Json { ignoreUnknownKeys = true },
        PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") },
    )
    private val viewModel = HabitViewModel(
        HabitRepository(db.getTaskDao(), db.getTaskHistoryDao()), NotificationScheduler(context), prefs, context
    )
    private val today = LocalDate.currentDate()
    /**
     * Assigned during showTracker's composition and read only after it.
     */
    private lateinit var nav: NavHostController

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    /**
     * Polls every 20 ms for up to 20 s, calling waitForIdle between checks, and throws "timed out"
     * after the deadline.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            compose.waitForIdle()
        }
    }

    /**
     * A daily habit starting today with interval 1, so it is due today. reminderAt is in epoch
     * seconds, and null means no reminder.
     */
    private fun habitNamed(name: String, reminderAt: Long? = null) = HabitTask(
        name = name, startDate = today, repeatType = ReminderFrequency.DAILY, repeatInterval = 1,
        repeatDays = listOf(1), reminderAt = reminderAt,
    )

    @Composable
    private fun Tasks(nav: NavController) {
        val context = LocalContext.current
        // These states reach TaskList by position, so the argument order there, not these local
        // names, decides which parameter gets each flow.
        val selectedDay = viewModel.progress.collectAsState()
        val previousDay = viewModel.tasks.collectAsState()
        val tasks = viewModel.taskHistory.collectAsState()
        val habitInfo = viewModel.selectedTasks.collectAsState()
        val step = viewModel.step.collectAsState()
        // completeTask and skipTask put a finished task's history here; the effect below saves it
        // and clears the slot.
        val justFinishedAt = remember { mutableStateOf<TaskHistory?>(null) }
        val taskToDelete = remember { mutableStateOf<TaskUIModel?>(null) }
        val showConfirmDialog = remember { mutableStateOf(false) }
        // Keyed on the value, so each new history restarts the effect; clearing it to null
        // restarts it once more, with nothing to save.
        LaunchedEffect(justFinishedAt.value) {
            justFinishedAt.value?.run { viewModel.saveHistory(this) }
            justFinishedAt.value = null
        }
        // Positional arguments in TaskList's parameter order; the empty lambdas fill actions these
        // tests do not use.
        TaskList(
            Modifier, tasks.value, selectedDay.value, previousDay.value, {}, step.value, {},
            { task, popup -> completeTask(viewModel, context, habitInfo, step, prefs, nav, selectedDay, justFinishedAt, task, popup) },
            { task -> taskToDelete.value = task; showConfirmDialog.value = true },
            {},
            { task, popup -> skipTask(context, viewModel, habitInfo, step, nav, selectedDay, justFinishedAt, task, popup) },
        )
        // If taskToDelete is null, its repeatType reads as null, which differs from ONE_TIME, so
        // isRecurring would be true.
        if (showConfirmDialog.value) {
            deleteSheet(
                isRecurring = taskToDelete.value?.repeatType != ReminderFrequency.ONE_TIME,
                isCompleted = taskToDelete.value?.taskHistory != null,
                { dismissDeleteDialog(showConfirmDialog) },
                { deleteFutureTask(context, taskToDelete, viewModel.notificationManager, viewModel, showConfirmDialog) },
                { deleteTask(context, taskToDelete, viewModel.notificationManager, viewModel, showConfirmDialog) },
            )
        }
    }

    private fun showTracker() = compose.setContent {
        nav = rememberNavController()
        NavHost(nav, startDestination = Route.HabitTracker.route) {
            composable(Route.HabitTracker.route) { Tasks(nav) }
            // The success route carries an Int argument, typed IntType so that getInt can read it.
            composable(
                Route.HabitSuccess.route + "/{successScreenType}",
                arguments = listOf(navArgument("successScreenType") { type = NavType.IntType }),
            ) { entry ->
                val id = entry.arguments!!.getInt("successScreenType")
                // firstOrNull passes null when no SuccessScreenType has the given id.
                HabitSuccessScreen(nav, viewModel, SuccessScreenType.entries.firstOrNull { it.id == id })
            }
            composable(Route.HabitStreak.route) { HabitStreakScreen(nav, viewModel) }
        }
    }

    private fun addHabit(task: HabitTask) {
        // Passes an empty callback, then waits until the habit shows in the view model's task
        // history.
        addHabitTask(viewModel, viewModel.notificationManager, task) {}
        await { viewModel.taskHistory.value.any { it.name == task.name } }
    }

    @Test
    fun aMonthlyHabitOnTodaysWeekdayRepeatedThreeTimesFallsInThreeMonths() {
        // A separate repository on the same DAOs, read directly without the view model.
        val repository = HabitRepository(db.getTaskDao(), db.getTaskHistoryDao())
        runBlocking {
            // Inserted straight through the DAO. repeatDays holds today's day of the month, and
            // numberOfRepetition 3 limits it to three occurrences.
            db.getTaskDao().insert(HabitTask(
                name = "Yoga", startDate = today, repeatType = ReminderFrequency.MONTH_SAME_WEEK_DAY,
                repeatInterval = 1, repeatDays = listOf(today.dayOfMonth), numberOfRepetition = 3,
            ))
        }
        // Re-reads the flow's current value on each call and keeps the dates that hold a Yoga
        // task.
        val days = { repository.getTasksByDateFlow().value.filterValues { tasks -> tasks.any { it.name == "Yoga" } }.keys }
        await { days().isNotEmpty() }
        // Three occurrences in three distinct months means one per month.
        assertEquals(3, days().map { it.month }.distinct().size)
    }

    @Test
    fun habitMarkedDoneCountsInTheStreakAndSuccessScreenAndCanBeUndone() {
        prefs.setHabitTutorialShowed()
        showTracker()
        addHabit(habitNamed("Meditate"))

        // Today's only habit done: a perfect day, whose success screen shows the new streak.
        compose.onNodeWithContentDescription("mark as completed text").performClick()
        // Polls until the view model reports a streak of 1 after the tap.
        await { viewModel.selectedTasks.value?.streak == 1 }
        val info = viewModel.selectedTasks.value!!
        // After the first completion, jobsDone, perfectDay, progressDay and bestStreak are all 1.
        assertEquals(listOf(1, 1, 1, 1), listOf(info.jobsDone, info.perfectDay, info.progressDay, info.bestStreak))
        // The current destination's route is the pattern with its placeholder, not the filled-in
        // value.
        assertEquals("${Route.HabitSuccess.route}/{successScreenType}", nav.currentDestination?.route)
        compose.onNodeWithText("split streak first").assertExists()

        // Continuing from a perfect day leads to the streak screen.
        compose.onNodeWithText("back to habit text").performScrollTo().performClick()
        compose.onNodeWithText("streak complete hint").assertExists()

        // Back on the list, a second tap takes the mark back.
        compose.runOnIdle { nav.popBackStack(Route.HabitTracker.route, false) }
        compose.onNodeWithContentDescription("mark as completed text").performClick()
        // The elvis operator counts a null selection as zero done.
        await { (viewModel.selectedTasks.value?.jobsDone ?: 0) == 0 }
        assertEquals(null, viewModel.selectedTasks.value?.streak)
    }

    @Test
    fun deletedHabitIsGoneWithItsReminder() {
        prefs.setHabitTutorialShowed()
        showTracker()
        // Robolectric's shadow of AlarmManager records the alarms the notification scheduler sets.
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // One hour ahead in epoch seconds, so the reminder lies in the future when it is
        // scheduled.
        val inAnHour = LocalDateTime.currentDateTime().toEpochSecond() + 3600
        addHabit(habitNamed("Journal", reminderAt = inAnHour))
        addHabit(habitNamed("Run"))
        await { alarms.scheduledAlarms.isNotEmpty() }
        // single() holds only because Run has no reminder. The trigger time is in milliseconds, so
        // a reminder at 1 000 000 s is expected at 1 000 000 000.
        assertEquals(inAnHour * 1000, alarms.scheduledAlarms.single().triggerAtTime)

        // The row's menu is found by the habit's name used as its content description.
        compose.onNodeWithContentDescription("Journal").performClick()
        compose.onNodeWithText("delete").performClick()
        // The option that removes the habit entirely, not only its future occurrences.
        compose.onNodeWithText("delete all").performClick()

        await { viewModel.taskHistory.value.none { it.name == "Journal" } }
        // Only Run remains in the task table.
        assertEquals(listOf("Run"), runBlocking { db.getTaskDao().getAllTasks().first() }.map { it.name })
        // Journal is gone from every date in the habits map as well.
        assertTrue(viewModel.habits.value.values.flatten().none { it.name == "Journal" })
        // Its reminder alarm was cancelled together with the habit.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
