/*
 * Shows the pregnancy home through the app's home screen, with every view model resolved from the
 * Koin graph that MyApplication starts. The test writes the pregnancy module and dates to the
 * preferences that graph holds, then checks the current week. It then picks another week in the
 * strip. Koin is stopped after each test so the next application start can register again.
 */
package app.pregnancy.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.preferences.AppPreferences
import app.preferences.currentDate
import app.preferences.plusDays
import forYou.HomeScreen
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.MyApplication
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pregnancy home of the older design (PregnancyScreen), as the home screen shows it, on MyApplication's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PregnancyHomeTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun theHomeShowsTheCurrentWeekAndAWeekPickedInTheWeekStrip() {
        // The test reads the same preferences instance the injected view models use, so the writes
        // below reach them.
        val prefs = GlobalContext.get().get<AppPreferences>()
        val today = LocalDate.currentDate()
        prefs.setWelcomeModule(WelcomeModule.PregnancyTracker)
        // Turning the new home off selects the older pregnancy screen on the home.
        prefs.setPregnancyNewHome(false)
        // Due in 143 days: the pregnancy began 137 days ago, week 19 day 4.
        prefs.setPregnancyLaborDate(today.plusDays(143))
        prefs.setPregnancyStartDate(today.plusDays(-137))
        compose.setContent {
            // Each koinViewModel() call is resolved by the type of the parameter it fills.
            HomeScreen(rememberNavController(), koinViewModel(), koinViewModel(), koinViewModel(), koinViewModel(), koinViewModel())
        }
        compose.onNodeWithText("week dynamic 19").assertExists()
        // Tapping a week in the strip replaces the week shown, so week 19's text must disappear.
        compose.onNodeWithText("17").performClick()
        compose.onNodeWithText("week dynamic 17").assertExists()
        compose.onNodeWithText("week dynamic 19").assertDoesNotExist()
    }
}
