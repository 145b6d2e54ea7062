/*
 * Launches the whole MainActivity under MyApplication, so the Koin graph is the app's own, and the
 * tests take AppPreferences, PeriodRepository and PeriodPredictor from GlobalContext. openSettings
 * stores the module and any setup before launch, opens the settings through the profile button and
 * returns the same preferences the screens write to. Each test then works the UI and checks stored
 * values or what the home shows. stop closes the scenario and stops Koin, so the next test's
 * application can start Koin afresh.
 */
package settings

import ai.repository.PeriodRepository
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.preferences.PeriodPredictor
import app.preferences.currentDate
import app.preferences.plusDays
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.DatePeriod
import life.femin.pregnancy.period.MainActivity
import life.femin.pregnancy.period.MyApplication
import life.femin.pregnancy.period.R
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import units.UnitPreferences

/** The profile button's settings, in the app as Android starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "w411dp-h891dp")
class SettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Taken once per test instance; all seeded and expected dates are counted from it.
     */
    private val today = LocalDate.currentDate()
    /**
     * Stays null until openSettings launches the activity; stop closes it when set.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun stop() {
        scenario?.close()
        stopKoin()
    }

    /** Launches MainActivity for a user of [module], with [setup] stored first, and opens the settings. */
    private fun openSettings(module: WelcomeModule, setup: AppPreferences.() -> Unit = {}): AppPreferences {
        // MyApplication has already started Koin, so these are the preferences the activity will
        // inject.
        val prefs = GlobalContext.get().get<AppPreferences>()
        prefs.setWelcomeModule(module)
        // Runs before launch, so the activity reads the seeded values when it starts.
        prefs.setup()
        scenario = ActivityScenario.launch(Intent(app, MainActivity::class.java))
        // Moves the virtual clock past startup's timed steps before looking for the profile
        // button.
        compose.mainClock.advanceTimeBy(4_000)
        compose.onNodeWithContentDescription("profile").performClick()
        compose.waitForIdle()
        return prefs
    }

    /**
     * Waits for idle after every tap, so the next lookup sees the recomposed screen.
     */
    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    private fun click(id: Int) = click(app.getString(id))

    @Test
    fun unitPickedInAppearanceIsStored() {
        val prefs = openSettings(WelcomeModule.DalnoLor)
        click(R.string.appearance)
        // Robolectric's region is the US, so imperial is the unit until one is picked.
        compose.onNodeWithText("imperial").assertExists()
        click(R.string.units)
        click(R.string.metric)
        assertEquals(UnitPreferences.Metric, prefs.unitType)
    }

    @Test
    fun switchingToThePregnancyTrackerAsksTheDueDateAndHomeShowsItsWeek() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val prefs = openSettings(WelcomeModule.DalnoLor)
        click(R.string.pregnancy_tracker)
        click(R.string.switch_module_switch_to_pregnancy_and_backUp)
        // The pregnancy onboarding: its start page, then the week counted from the due date, which is
        // the last day of this month.
        click(2131822618)
        // The home's article suggestion stays off the onboarding, over the calculation page's last option.
        compose.onNodeWithText("for you").assertDoesNotExist()
        click(2131820629)
        click(2131821742)
        // The first of this month plus one month minus one day is this month's last day: in a
        // 30-day month, day 30.
        val due = LocalDate(today.year, today.month, 1).plus(DatePeriod(months = 1)).plusDays(-1)
        // The first clickable, enabled node showing that day's number.
        compose.onAllNodes(hasText("${due.dayOfMonth}") and hasClickAction() and isEnabled())[0].performClick()
        click(R.string.next)
        click(2131821742)                       // birth year: the preset one
        click(R.string.yes)
        click(R.string.yes)
        click(R.string.common_bottom_navigation_next)
        click(2131821298)                       // reminders: allow
        val planReady = app.getString(2131821299)
        repeat(20) { if (compose.onAllNodes(hasText(planReady)).fetchSemanticsNodes().isEmpty()) compose.mainClock.advanceTimeBy(1_000) }
        click(planReady)

        assertEquals(WelcomeModule.PregnancyTracker, prefs.welcomeModule)
        // Counted on a 280-day term: 20 days before the due date gives 260 days, shown as week 37
        // (260 / 7) and day 1 (260 % 7).
        val daysPregnant = 280 - today.daysUntil(due)
        compose.onNodeWithText(app.getString(R.string.string_7f1108aa, daysPregnant / 7, daysPregnant % 7)).assertExists()
    }

    @Test
    fun leavingThePregnancyPastWeekTwentyEndsItThroughThePregnancyModeScreen() {
        // 150 days in, week 21; the pregnancy onboarding stores its start as the period start too.
        val prefs = openSettings(WelcomeModule.PregnancyTracker) {
            setPregnancyStartDate(today.plusDays(-150))
            setPeriodStartDate(today.plusDays(-150))
        }
        // Leaving a pregnancy this far along goes through the pregnancy mode screen, which offers
        // "my baby is born".
        click(R.string.menstrual_cycle)
        compose.onNodeWithText(app.getString(R.string.my_baby_is_born)).assertExists()
        // The steps below choose "no longer pregnant", continue, go back to the previous mode, end
        // the pregnancy and delete its data.
        click(R.string.pregnancy_is_no_longer)
        click(R.string.button_continue)
        click(R.string.exit_to_previous)
        click(R.string.end_pregnancy)
        click(R.string.delete_data)

        assertEquals(WelcomeModule.DalnoLor, prefs.welcomeModule)
        // Deleting the data clears the pregnancy start as well as switching the module back.
        assertNull(prefs.pregnancyStartDate)
    }

    @Test
    fun aBirthConfirmedWithoutTappingADayIsStoredOnTheDueDate() {
        val start = today.plusDays(-150)
        val prefs = openSettings(WelcomeModule.PregnancyTracker) {
            setPregnancyStartDate(start)
            // Labor date at start + 280 days, the due date that the calendar opens on.
            setPregnancyLaborDate(start.plusDays(280))
            setPeriodStartDate(start)
        }
        click(R.string.menstrual_cycle)
        click(R.string.button_continue) // "my baby is born" is chosen from the start
        click(R.string.yes_im_sure)
        click(R.string.continue_key)    // the calendar opens on the due date; no day is tapped

        assertEquals(start.plusDays(280), prefs.pregnancyLaborDate)
    }

    @Test
    fun cycleLengthSetByHandIsStoredAndMovesTheNextPeriod() = runBlocking<Unit> {
        // Three periods 27 days apart: smart calculation predicts with 27, not the stored 28.
        val repository = GlobalContext.get().get<PeriodRepository>()
        // Starts 64, 37 and 10 days ago: two gaps of 27 days each.
        val starts = listOf(-64, -37, -10).map { today.plusDays(it) }
        // Five days per period, fifteen dates in all.
        repository.updatePeriodDays(starts.flatMap { start -> (0 until 5).map { start.plusDays(it) } })
        val prefs = openSettings(WelcomeModule.DalnoLor)
        // waitUntil's condition cannot suspend, so it reads the flow with a nested runBlocking;
        // the prediction is the last start plus 27.
        compose.waitUntil(5_000) { runBlocking { repository.nextPeriodDate.first() } == starts.last().plusDays(27) }

        click("27 days")
        // The first toggleable node in the editor; the assertion on smartCalculateCycleLengthFlow
        // below expects it to end off.
        compose.onAllNodes(isToggleable()).onFirst().assertIsDisplayed().performClick()
        // Each pass finds the value now shown and taps its second clickable sibling, raising it
        // one step: 27 becomes 28 and, after five taps, 32.
        repeat(5) { compose.onNodeWithText("${27 + it}").onSiblings().filter(hasClickAction())[1].performClick() }
        click(R.string.save)

        assertEquals(32, prefs.periodCycleDayCountFlow.first())
        assertEquals(false, prefs.smartCalculateCycleLengthFlow.first())
        // The new length moves the prediction: last start + 32 days.
        compose.waitUntil(5_000) { runBlocking { repository.nextPeriodDate.first() } == starts.last().plusDays(32) }
        compose.onNodeWithText("32 days").assertExists()
    }

    @Test
    fun lutealLengthSetByHandMovesTheOvulationDay() = runBlocking<Unit> {
        // One period: its cycle lasts the stored 28 days, and ovulation falls luteal + 1 days before its end.
        val repository = GlobalContext.get().get<PeriodRepository>()
        val predictor = GlobalContext.get().get<PeriodPredictor>()
        val start = today.plusDays(-10)
        repository.updatePeriodDays((0 until 5).map { start.plusDays(it) })
        openSettings(WelcomeModule.DalnoLor)

        click("14 days")
        // Each pass taps the first clickable sibling of the value shown, lowering it one step:
        // four taps take 14 to 10.
        repeat(4) { compose.onNodeWithText("${14 - it}").onSiblings().filter(hasClickAction())[0].performClick() }
        click(R.string.done)

        // ovulationDates is keyed by period start; with a luteal length of 10, ovulation falls 28
        // − (10 + 1) = 17 days after the start.
        compose.waitUntil(5_000) { predictor.ovulationDates[start] == start.plusDays(28 - 11) }
    }
}
