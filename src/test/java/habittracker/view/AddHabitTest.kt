/*
 * Drives AddHabitScreen over a HabitViewModel that sits on a real HabitRepository, an in-memory
 * Room database and DataStore preferences in a temporary folder. It then reads the view model's
 * habits map to find the days on which each saved habit falls. Bumping the screen counter under
 * key(screen) gives every habit a fresh screen. addHabit fills the name, runs the caller's
 * settings, taps save and polls until the habit appears for today. daysOf turns the map into day
 * offsets from today, and teardown closes the database and cancels the DataStore scope.
 */
package habittracker.view

import ai.repository.HabitRepository
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.preferences.currentDate
import app.preferences.plusDays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.db.habit.HabitTask
import reminder.ReminderFrequency
import notifications.NotificationScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel2.HabitViewModel
import java.io.File

// Habits added on the add-habit screen, as the app joins it: view model over the real repository,
// Room database and preferences.
@RunWith(RobolectricTestRunner::class)
class AddHabitTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * In-memory, so each test starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    /**
     * DataStore only calls the file lambda when it first reads or writes, which happens after the
     * TemporaryFolder rule has created its root.
     */
    private val prefs = AppPreferences(
        Json { ignoreUnknownKeys = true },
        PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") },
    )
    private val viewModel = HabitViewModel(
        HabitRepository(db.getTaskDao(), db.getTaskHistoryDao()), NotificationScheduler(context), prefs, context
    )
    // No graph: the pop that follows a save, which the repository calls back from its IO
    // thread, has nothing to pop here. Each habit gets a fresh screen instead.
    private val nav by lazy { NavHostController(context) }
    /**
     * Int state, so the bump in openAddHabit recomposes and key(screen) throws away the previous
     * screen's state.
     */
    private var screen by mutableIntStateOf(0)
    /**
     * Every offset in daysOf is counted from this date, fixed once per test.
     */
    private val today = LocalDate.currentDate()

    @After
    fun close() {
        db.close()
        scope.cancel()
    }

    private fun openAddHabit() {
        // runOnIdle makes the bump on the UI thread once it is idle; waitForIdle then lets the new
        // screen compose before its fields are looked up.
        compose.runOnIdle { screen++ }
        compose.waitForIdle()
    }

    /**
     * Editable fields in semantics tree order: 0 is the name, and later indexes only exist once
     * the options that show them are chosen.
     */
    private fun textField(index: Int): SemanticsNodeInteraction = compose.onAllNodes(hasSetTextAction())[index]

    private fun addHabit(name: String, setUp: () -> Unit) {
        openAddHabit()
        // The save button stays disabled while this field is empty, as the last test checks.
        textField(0).performTextInput(name)
        setUp()
        compose.onNodeWithText("add habit").performClick()
        // Saving reads the habit back on the IO dispatcher, then returns on the main thread.
        await { viewModel.habits.value[today].orEmpty().any { it.name == name } }
    }

    /**
     * Polls the condition every 20 ms for up to 20 s. Between checks, waitForIdle lets
     * recomposition and posted UI work run.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            // Throws IllegalStateException with "timed out" once the deadline passes and the
            // condition is still false.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            compose.waitForIdle()
        }
    }

    /**
     * Days missing from the map count as empty through orEmpty; a habit every 3 days yields 0, 3,
     * 6 and so on up to 18 within 0..20.
     */
    private fun daysOf(name: String, range: IntRange = 0..20): List<Int> =
        range.filter { offset -> viewModel.habits.value[today.plusDays(offset)].orEmpty().any { it.name == name } }

    /**
     * The first toggleable node turns the repeat options on.
     */
    private fun turnRepeatOn() = compose.onAllNodes(isToggleable())[0].performClick()

    @Test
    fun addedHabitsFallOnTheDaysOfTheirRepeatRule() {
        // key(screen) recreates AddHabitScreen with fresh state each time screen changes.
        compose.setContent { key(screen) { AddHabitScreen(nav, viewModel) } }

        // Daily, with no end.
        addHabit("Water") { turnRepeatOn() }
        // Daily with no end, so every offset from 0 to 20.
        assertEquals((0..20).toList(), daysOf("Water"))

        // Every 3 days.
        addHabit("Stretch") {
            turnRepeatOn()
            // The second editable field holds the interval; replacing its text with 3 spaces the
            // days three apart.
            textField(1).performTextReplacement("3")
        }
        // Stepping by 3 from 0 stops at 18, because 21 is outside 0..20.
        assertEquals(listOf(0, 3, 6, 9, 12, 15, 18), daysOf("Stretch"))

        // On chosen week days (Monday, Wednesday, Friday), saved as the screen saves it: the week-day
        // picker is a lazy grid, which this build's androidx.collection (1.4) cannot lay out under
        // Robolectric.
        addHabitTask(
            viewModel, viewModel.notificationManager,
            HabitTask(name = "Yoga", startDate = today, repeatType = ReminderFrequency.WEEKLY, repeatInterval = 1, repeatDays = listOf(1, 3, 5))
        ) {}
        // addHabitTask saves asynchronously and its last argument is an empty callback, so the
        // test polls until the habit has days.
        await { daysOf("Yoga").isNotEmpty() }
        val weekDays = setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)
        // The expected days come from today's actual weekdays, so the assertion holds whichever
        // day the test runs.
        assertEquals((0..20).filter { today.plusDays(it).dayOfWeek in weekDays }, daysOf("Yoga"))

        // Daily, ending after 4 times.
        addHabit("Read") {
            turnRepeatOn()
            // Scrolled into view first, since the option may lie below the visible area.
            compose.onNodeWithText("times").performScrollTo().performClick()
            compose.waitForIdle()
            // The third editable field, the count, only appears after choosing times; four
            // occurrences give offsets 0 to 3.
            textField(2).performScrollTo().performTextReplacement("4")
        }
        assertEquals(listOf(0, 1, 2, 3), daysOf("Read"))
    }

    @Test
    fun aMonthlyWeekDayChoiceLeftForTheDailyRepeatSavesADailyHabit() {
        compose.setContent { key(screen) { AddHabitScreen(nav, viewModel) } }
        addHabit("Floss") {
            turnRepeatOn()
            // Exact text match, including the leading space.
            compose.onNode(hasText(" monthly") and hasClickAction()).performClick()
            compose.waitForIdle()
            // The second monthly choice: on this week's weekday of the month.
            compose.onAllNodes(hasText("on the", substring = true) and hasClickAction())[1].performScrollTo().performClick()
            // This last choice comes after the monthly week-day choice, which stays selected in
            // the screen's state.
            compose.onNode(hasText("auto no") and hasClickAction()).performScrollTo().performClick()
        }
        // Every offset from 0 to 20: the leftover monthly choice does not change the daily save.
        assertEquals((0..20).toList(), daysOf("Floss"))
    }

    @Test
    fun habitWithoutNameCannotBeSaved() {
        // No key is needed, because nothing is saved in this test.
        compose.setContent { AddHabitScreen(nav, viewModel) }
        compose.onNodeWithText("add habit").assertIsNotEnabled()
        textField(0).performTextInput("Walk")
        compose.onNodeWithText("add habit").assertIsEnabled()
        // Clearing the name disables saving again.
        textField(0).performTextReplacement("")
        compose.onNodeWithText("add habit").assertIsNotEnabled()
    }
}
