/*
 * Robolectric Compose tests of the breath training feature on real preferences. The first runs the
 * screens in a NavHost with a clock moved by hand: both onboarding pages, the countdown, an easy
 * session with a pause, and the success screen, after which it reads the saved stats. The second
 * calls saveFinishedBreathSession directly to check how streaks, calm days, session counts and
 * total time grow across days. Koin holds only AppPreferences, which is backed by a DataStore file
 * in a temporary folder.
 */
package app.ui.breath

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.data.BreathTrainingInfo
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.preferences.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

// A phone-sized screen, so the control card below the graph is on it.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class BreathTrainingTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Runs the DataStore, and tearDown cancels it after Koin stops.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // As the app's Koin graph builds it: the app's Json settings and a real preferences DataStore.
    private val prefs by lazy {
        // Built on first use inside a test, after the TemporaryFolder rule has made its root; a
        // plain initialiser would run before the rule does.
        AppPreferences(
            Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false },
            PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") },
        )
    }

    @After
    fun tearDown() {
        stopKoin()
        scope.cancel()
    }

    @Test
    fun onboardingThenSessionRunsItsStepsPausesAndEndsOnTheSuccessScreen() {
        // Registers the same prefs instance the assertions read, so the screens write where the
        // test looks.
        startKoin { modules(module { single { prefs } }) }
        // The graph keeps animating itself, so the clock only moves when the test moves it.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = Route.BreathTraining.route) {
                composable(Route.BreathTraining.route) { BreathTrainingScreen(nav, ScreenViewModel()) }
                composable(Route.BreathTrainingOnboarding1.route) { BreathOnboarding1(nav) }
                composable(Route.BreathTrainingOnboarding2.route) { BreathOnboarding2(nav) }
                composable(Route.BreathTrainingFirstSuccess.route) { BreathTrainingSuccessScreen(nav, ExerciseType.CALM_DAYS) }
                composable(Route.BreathTrainingSecondSuccess.route) { BreathTrainingSuccessScreen(nav, ExerciseType.BREATH_TRAINING) }
            }
        }
        fun advance(millis: Long) = compose.mainClock.advanceTimeBy(millis)

        // First visit: both onboarding pages, then the session screen.
        advance(2000)
        compose.onNodeWithText("main process go").performClick()
        advance(2000)
        compose.onNodeWithText("breath training onboarding 2 text").assertExists()
        compose.onNodeWithText("main process go").performClick()
        advance(2000)
        assertTrue(prefs.isBreathTrainingOnboardingShowed)
        compose.onNodeWithText("breath complexity easy").assertExists()

        // Play counts down three seconds, then the easy exercise (4 s in, 4 s out, 6 cycles) runs.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("play 03"))).performClick()
        // 3 s of countdown plus 100 ms puts the session just inside its first inhale.
        advance(3100)
        compose.onNodeWithText("breath inhale", substring = true).assertExists()
        // One 4 s inhale later, the step has turned to exhale.
        advance(4000)
        compose.onNodeWithText("breath exhale", substring = true).assertExists()

        // Pause (the last of the top bar's controls): the step and its seconds stand still.
        fun stepText() = compose.onNodeWithText("breath exhale", substring = true)
            .fetchSemanticsNode().config[SemanticsProperties.Text].joinToString()
        compose.onAllNodes(hasClickAction())[4].performClick()
        advance(100)
        // Reads the label together with its seconds, so any tick during the pause would change it.
        val paused = stepText()
        // 20 s, more than two full 8 s cycles, pass without any change to the label.
        advance(20_000)
        assertEquals(paused, stepText())
        // The same control again resumes the session from where it stopped.
        compose.onAllNodes(hasClickAction())[4].performClick()

        // The rest of the 48 s session, then the first success of the day.
        advance(44_000)
        // Time for the move to the success screen.
        advance(2000)
        compose.onNodeWithText("breath training success title").assertExists()
        val info = prefs.getBreathTrainingInfo()
        // One easy session gives 6 cycles and 48 s, and its first calm day starts a streak of 1.
        assertEquals(1, info.trainingCount)
        assertEquals(6, info.breathCycles)
        assertEquals(48, info.totalBreathTime)
        assertEquals(1, info.calmDaysCount)
        assertEquals(1, info.streakCount)
    }

    @Test
    fun aFinishedSessionContinuesTheStreakFromYesterdayAndCountsOnceADay() {
        // Koin is not started in this test, and prefs is used directly.
        val exercise = breathExercises.first { it.complexity == Complexity.HARD }
        val today = LocalDate(2024, 5, 10)
        // A 3-day streak whose last day is the day before today.
        prefs.saveBreathTrainingInfo(BreathTrainingInfo(calmDaysCount = 3, streakCount = 3, lastTrainingDate = LocalDate(2024, 5, 9)))

        // Returns true for the first session of a new day: going from 9 May to 10 May continues
        // the streak from 3 to 4 and adds a calm day, from 3 to 4.
        assertTrue(prefs.saveFinishedBreathSession(exercise, today))
        // A second session on the same day returns false and leaves the streak and calm days as
        // they were, yet it is still counted.
        assertFalse(prefs.saveFinishedBreathSession(exercise, today))
        var info = prefs.getBreathTrainingInfo()
        assertEquals(4, info.streakCount)
        assertEquals(4, info.calmDaysCount)
        assertEquals(2, info.trainingCount)
        // Both saves add their time: 2 sessions of 4 × 19 s each, 152 s in all.
        assertEquals(2 * 4 * 19, info.totalBreathTime)

        // A day left out starts the streak again.
        assertTrue(prefs.saveFinishedBreathSession(exercise, LocalDate(2024, 5, 12)))
        info = prefs.getBreathTrainingInfo()
        assertEquals(1, info.streakCount)
        assertEquals(5, info.calmDaysCount)
    }
}
