/*
 * Tests the pregnancy tracker through its real view model, repositories and preferences, over an
 * in-memory Room database. Koin is started before each test with only the preferences and the kick
 * counter repository, which the composed screens inject. It is stopped after each test, along with
 * the database and the DataStore's scope. Stored values are checked directly in preferences or
 * database rows, once state flows or screens have settled.
 */
package app.pregnancy.ui

import ai.repository.KickCounterRepository
import ai.repository.PregnancyCardStore
import ai.repository.PregnancyRepository
import ai.repository.TrackerRepository
import ai.repository.WellbeingRepository
import android.content.Context
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.context.AppContextHolder
import app.lifecycle.BabySizeNewScreen
import app.lifecycle.PeriodSize
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.currentDate
import app.preferences.plusDays
import kickcounter.KickCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.local.AppDatabase
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velvivel.ui.EndPregnancyScreen
import java.io.File

// The pregnancy tracker through the real view model, repositories, preferences and database.
@RunWith(RobolectricTestRunner::class)
class PregnancyTrackerTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Robolectric's application context serves both the database and the context holder set before
     * each test.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false }
    /**
     * Lazy, because the temporary folder exists only once its rule has started.
     */
    private val prefs by lazy {
        AppPreferences(json, PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }
    private val db by lazy {
        // In memory, so each test starts empty. Main-thread queries are allowed, so reads from the
        // test thread do not throw.
        Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    // As AppModule builds it.
    private fun pregnancyViewModel() = PregnancyViewModel(
        prefs,
        PregnancyRepository(prefs),
        WellbeingRepository(prefs, json, db.getWellbeingAffirmationDao()),
        PregnancyCardStore(json),
        TrackerRepository(prefs),
    )

    @Before
    fun start() {
        // The context holder is set before any screen is composed, for the code that reads it.
        AppContextHolder.context = context
        startKoin { modules(module { single { prefs }; single { KickCounterRepository(db.getBabyKickDao()) } }) }
    }

    @After
    fun stop() {
        stopKoin()
        db.close()
        scope.cancel()
    }

    /**
     * Polls up to 300 times, running the main looper and then sleeping 10 ms, until the flow holds
     * the expected value. It returns the last value either way, so a mismatch shows up in the
     * caller's assertEquals with the actual value.
     */
    private fun <T> StateFlow<T>.awaitValue(expected: T): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value == expected) return value
            Thread.sleep(10)
        }
        return value
    }

    /**
     * A getter, so each read takes the current date.
     */
    private val today get() = LocalDate.currentDate()

    @Test
    fun weekAndDayCountFromTheDueDate() {
        val viewModel = pregnancyViewModel()
        // Due in 143 days: the pregnancy began 280 - 143 = 137 days ago, week 19 day 4.
        viewModel.setLaborDate(today.plusDays(143))
        // Setting the labor date also stores the derived start date, 137 days back.
        assertEquals(Pair(19, 4), viewModel.weekAndDay.awaitValue(Pair(19, 4)))
        assertEquals(today.plusDays(-137), prefs.pregnancyStartDate)
    }

    @Test
    fun weekAndDayCountFromTheLastPeriod() {
        val viewModel = pregnancyViewModel()
        // Worked: a start 100 days ago leaves 280 − 100 = 180 days to the due date. It also gives
        // week 14, day 2.
        viewModel.setStartDate(today.plusDays(-100))
        assertEquals(Pair(14, 2), viewModel.weekAndDay.awaitValue(Pair(14, 2)))
        assertEquals(today.plusDays(180), prefs.pregnancyLaborDate)
    }

    @Test
    fun babySizeShowsWeekFourBeforeWeekFour() {
        val viewModel = pregnancyViewModel()
        compose.setContent {
            // Week 2 is below the first week with a size, so the screen shows week 4's.
            BabySizeNewScreen(rememberNavController(), pregnancyViewModel = viewModel, pregnancyWeek = 2, selectedTab = PeriodSize.SIZE.id)
        }
        compose.onNodeWithText("poppy seed").assertExists()
    }

    @Test
    fun babySizeShowsWeekFortyPastTheDueDate() {
        val viewModel = pregnancyViewModel()
        compose.setContent {
            // Week 41 is past the last week with a size, so the screen shows week 40's.
            BabySizeNewScreen(rememberNavController(), pregnancyViewModel = viewModel, pregnancyWeek = 41, selectedTab = PeriodSize.SIZE.id)
        }
        compose.onNodeWithText("pumpkin").assertExists()
    }

    @Test
    fun choosingAnotherWeekShowsThatWeek() {
        val viewModel = pregnancyViewModel()
        compose.setContent {
            BabySizeNewScreen(rememberNavController(), pregnancyViewModel = viewModel, pregnancyWeek = 20, selectedTab = PeriodSize.SIZE.id)
        }
        compose.onNodeWithText("banana").assertExists()
        // Tapping a week number switches the size shown, from week 20's to week 21's.
        compose.onNodeWithText("21").performClick()
        compose.onNodeWithText("carrot").assertExists()
        compose.onNodeWithText("banana").assertDoesNotExist()
    }

    @Test
    fun endingThePregnancyStoresTheNewModuleAndClearsTheDates() {
        prefs.setWelcomeModule(WelcomeModule.PregnancyTracker)
        prefs.setPregnancyStartDate(today.plusDays(-100))
        prefs.setPregnancyLaborDate(today.plusDays(180))
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "end") {
                // The end screen is given DalnoLor as the module to switch to. Reaching the main
                // route's placeholder text proves it navigated there.
                composable("end") { EndPregnancyScreen(navController, WelcomeModule.DalnoLor) }
                composable(Route.Main.route) { Text("main") }
            }
        }
        compose.onNodeWithText("end pregnancy").performClick()
        compose.onNodeWithText("delete data").performClick()
        compose.onNodeWithText("main").assertExists()
        // Ending the pregnancy stores the new module, clears both pregnancy dates, and leaves
        // isVelviVel false.
        assertEquals(WelcomeModule.DalnoLor, prefs.welcomeModule)
        assertNull(prefs.pregnancyStartDate)
        assertNull(prefs.pregnancyLaborDate)
        assertFalse(prefs.isVelviVel)
    }

    @Test
    fun countedKicksAreSavedAndListed() {
        compose.setContent { KickCounter() }
        compose.onNodeWithText("start counting").performClick()
        // Three taps after starting bring the counter to 3, which the text must show before
        // saving.
        repeat(3) { compose.onNodeWithText("add kick").performClick() }
        compose.onNodeWithText("kicks count 3").assertExists()
        compose.onNodeWithText("save").performClick()

        // The save runs on the screen's coroutine scope and Room's executor: wait for the row.
        compose.waitUntil(5_000) { runBlocking { db.getBabyKickDao().getBabyKickList().first() }.isNotEmpty() }
        val saved = runBlocking { db.getBabyKickDao().getBabyKickList().first() }
        // Exactly one row is stored, holding the three kicks.
        assertEquals(listOf(3), saved.map { it.kickCount })
        // The list follows the database's flow, which emits on Room's own executor.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("kicks count 3").fetchSemanticsNodes().isNotEmpty() }
        // After the save the counter reads zero again, while the list row shows the saved 3.
        compose.onNodeWithText("kicks count 0").assertExists()
    }
}
