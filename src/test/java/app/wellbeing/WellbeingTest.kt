/*
 * Robolectric and Compose UI tests for the wellbeing feature, run against real AppPreferences kept
 * in a DataStore file in a temporary folder and an in-memory Room database, with that same
 * preferences instance registered in Koin. Each UI test first seeds preferences. It then builds a
 * view model through viewModel(), which waits for the repository's categories, and shows either
 * the wellbeing navigation graph from showWellbeing or a single screen. Assertions read the
 * preferences back after the UI acts, so the preferences are the state shared by setup, screens
 * and checks. setUp must run before any preferences or view model use, and tearDown stops Koin and
 * releases the database and the DataStore scope.
 */
package app.wellbeing

import android.Manifest
import android.app.Application
import ai.repository.WellbeingRepository
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.context.AppContextHolder
import app.context.ResourceStringHolder
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.currentDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.data.model.wellbeing.WellbeingReminderData
import notifications.NotificationScheduler
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import wellbeing.WellbeingSelectCategory
import java.io.File

/**
 * Fixes the emulated screen at 411 by 891 dp, so which cards and buttons are laid out, and where a
 * swipe lands, are the same on every run.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class WellbeingTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Runs the DataStore's work off the main thread; the SupervisorJob keeps one failed child from
     * cancelling the others, and tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lenient decoding: unknown keys are skipped, null or unknown enum values fall back to the
     * property's default, and fields equal to their defaults are left out when encoding.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false }
    /**
     * A fresh in-memory database for each test instance, so stored affirmations never outlive the
     * test; tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()

    // As the app's Koin graph builds them: real preferences DataStore and Room database, the
    // bundled affirmations read through AppContextHolder.
    private val prefs by lazy {
        // Deferred until first use so folder.root is read only after the TemporaryFolder rule has
        // created the folder; each test therefore starts from an empty preferences file.
        AppPreferences(json, PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }

    @Before
    fun setUp() {
        AppContextHolder.context = app
        ResourceStringHolder.context = app
        // Registers the very instance the tests seed and assert on, so whatever resolves
        // AppPreferences from Koin shares its state.
        startKoin { modules(module { single { prefs } }) }
    }

    @After
    fun tearDown() {
        // Koin is stopped first so the next test's startKoin does not meet an already started
        // application; cancelling the scope last stops the DataStore's coroutines.
        stopKoin()
        db.close()
        scope.cancel()
    }

    // The repository is a single the app builds at start, so its affirmations are read before
    // the view model asks for them.
    private fun viewModel(): AffirmationViewModel {
        val repository = WellbeingRepository(prefs, json, db.getWellbeingAffirmationDao())
        // Suspends until categories emits a non-null, non-empty list; if it never does, the test
        // blocks here rather than failing later on an empty screen.
        runBlocking { repository.categories.first { !it.isNullOrEmpty() } }
        return AffirmationViewModel(app, repository, NotificationScheduler(app), prefs)
    }

    // The wellbeing part of the app's navigation graph.
    private fun showWellbeing(viewModel: AffirmationViewModel) = compose.setContent {
        val nav = rememberNavController()
        // Wellbeing is a nested graph inside this NavHost, while the second success and streak
        // screens sit outside it as top-level destinations.
        NavHost(nav, startDestination = Route.Wellbeing.route) {
            // The start destination must be exactly the same route string, query included, as the
            // first composable below, or the nested graph has no matching start.
            navigation(
                startDestination = Route.WellbeingHome().route + "?affirmationType={affirmationType}&affirmationId={affirmationId}",
                route = Route.Wellbeing.route
            ) {
                // With no arguments given, affirmationType comes in as FromCategory and
                // affirmationId as null, which is how the home is opened in these tests.
                composable(
                    Route.WellbeingHome().route + "?affirmationType={affirmationType}&affirmationId={affirmationId}",
                    arguments = listOf(
                        navArgument("affirmationType") { type = NavType.StringType; defaultValue = "FromCategory" },
                        navArgument("affirmationId") { type = NavType.StringType; nullable = true; defaultValue = null }
                    )
                ) { WellbeingScreen(nav, viewModel) }
                composable(Route.WellbeingSelectCategory.route) { WellbeingSelectCategory(nav, viewModel) }
                composable(Route.WellbeingOnboarding1.route) { WellbeingOnboarding1(nav) }
                composable(Route.WellbeingOnboarding2.route) { WellbeingOnboarding2(nav) }
                // The times path argument is an Int that falls back to 1 when absent.
                composable(
                    Route.WellbeingSuccess.route + "/{times}",
                    arguments = listOf(navArgument("times") { type = NavType.IntType; defaultValue = 1 })
                ) { WellbeingSuccessScreen(nav) }
            }
            composable(Route.WellbeingSecondSuccess.route) { WellbeingSecondSuccessScreen(nav) }
            composable(Route.WellbeingStreak.route) { WellbeingStreakScreen(nav) }
        }
    }

    @Test
    fun completedDayCountsOnceADayAndContinuesYesterdaysStreak() {
        // The last completed day is the day before, with a streak of 4, so completing the next day
        // should extend the streak rather than restart it.
        prefs.setLastProgressDate(LocalDate(2024, 5, 9))
        prefs.setCurrentStreak(4)
        // The returned number counts completed days: calling again for the same date returns 1
        // again instead of 2, and the streak stays at 5 instead of 6.
        assertEquals(1, prefs.completeWellbeingDay(LocalDate(2024, 5, 10)))
        assertEquals(1, prefs.completeWellbeingDay(LocalDate(2024, 5, 10)))
        assertEquals(5, prefs.getCurrentStreak())
        // Best streak follows the current one up to 5.
        assertEquals(5, prefs.getBestStreak())

        // A day left out starts the streak again.
        assertEquals(2, prefs.completeWellbeingDay(LocalDate(2024, 5, 12)))
        // May 12 skips May 11, so the count of completed days rises to 2 while the streak falls
        // back to 1.
        assertEquals(1, prefs.getCurrentStreak())
    }

    @Test
    fun onboardingThenChosenCategoryFillsTheHome() {
        // Nothing is seeded, so the onboarding screens come first.
        showWellbeing(viewModel())

        compose.onNodeWithText("wellbeing onboarding next").performClick()
        compose.onNodeWithText("get started").performClick()
        compose.onNodeWithText("text okay got it").performClick()

        // The home opens on the first category; its title leads to the category list.
        compose.onNodeWithText("general").performClick()
        // Only one node accepts text input, the category search field, so typing narrows the list
        // to the matching category.
        compose.onNode(hasSetTextAction()).performTextInput("wealth")
        compose.onNodeWithText("manifest wealth").performClick()

        // Both the exact title and a longer text starting with the category name and a space must
        // be on the home after the choice.
        compose.onNodeWithText("manifest wealth").assertExists()
        compose.onNode(hasText("manifest wealth ", substring = true)).assertExists()
        // The choice is stored in its key form, with an underscore.
        assertEquals("manifest_wealth", prefs.selectedCategory)
    }

    @Test
    fun reachingTheGoalShowsSuccessAndStartsTheStreak() {
        // Both flags are set so neither the onboarding nor the swipe tutorial covers the home.
        prefs.setWellbeingOnboardingShowed()
        prefs.setWellbeingSwipeTutorialShowed()
        // Nine of the first goal's ten affirmations were read before.
        prefs.setCurrentProgress(9)
        showWellbeing(viewModel())

        // One swipe up to the next affirmation reaches the tenth.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeUp() }

        compose.onNodeWithText("string 7f110303").assertExists()
        // Reaching the tenth affirmation completes the day: a streak of 1 and the first progress
        // day.
        assertEquals(1, prefs.getCurrentStreak())
        assertEquals(1, prefs.getProgressDay())
        // The goal grows to twenty, counted again from the first card.
        assertEquals(2, prefs.getCurrentProgressFib())
        assertEquals(1, prefs.getCurrentProgress())

        // The first completed day continues to the streak screen (past the premium offer).
        compose.onNodeWithText("string 7f11007b").performClick()
        compose.onNodeWithText("btn close").performClick()
        compose.onNodeWithText("wellbeing onboarding day streak").assertExists()
    }

    @Test
    fun aSecondDaysGoalContinuesToTheSecondSuccessScreen() {
        prefs.setWellbeingOnboardingShowed()
        prefs.setWellbeingSwipeTutorialShowed()
        // Progress day 1 with the last progress yesterday makes today's completed goal the second
        // day in a row.
        prefs.setProgressDay(1)
        prefs.setLastProgressDate(LocalDate.currentDate().minus(1, DateTimeUnit.DAY))
        prefs.setCurrentProgress(9)
        showWellbeing(viewModel())

        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeUp() }
        compose.onNodeWithText("string 7f11007b").performClick()
        compose.onNodeWithText("btn close").performClick()
        // On a second day the same two clicks end on the second success screen instead of the
        // streak screen.
        compose.onNodeWithText("well done").assertExists()
    }

    @Test
    fun chosenReminderWindowIsStored() {
        // The reminder screen finds the notification permission already granted, so no system
        // request stands between the taps.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val viewModel = viewModel()
        // The reminder screen alone, with a nav controller that has no graph, so only the stored
        // data is checked afterwards.
        compose.setContent { WellbeingSetDailyReminder(rememberNavController(), viewModel) }

        // End time: the picker's row 44 is 22:00.
        compose.onNodeWithText("23:00").performClick()
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(44)
        compose.onNodeWithText("string 7f1107ef").performClick()
        compose.onNodeWithText("22:00").assertExists()
        // The stored data is read only after this tap, which saves the window.
        compose.onNodeWithText("wellbeing set reminder").performClick()

        // The start time 08:00 was never touched by the test, so it is the screen's own start
        // value; only the end differs.
        assertEquals(WellbeingReminderData(12, "08:00", "22:00"), prefs.getWellbeingReminderData())
    }
}
