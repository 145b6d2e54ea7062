package life.femin.pregnancy.period

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.preferences.currentDate
import app.preferences.plusDays
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskDao
import life.femin.pregnancy.period.db.habit.TaskHistoryDao
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminder.ReminderFrequency
import tasks.TaskStatus

/** The app as Android starts it: MyApplication's graph, MainActivity, its splash and navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
        stopKoin()
    }

    /** Launches MainActivity for a user who chose [module] (null: a first launch), past the splash. */
    private fun launch(module: WelcomeModule? = null, extras: Intent.() -> Unit = {}) {
        module?.let { GlobalContext.get().get<AppPreferences>().setWelcomeModule(it) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).apply(extras)
        scenario = ActivityScenario.launch(intent)
        compose.mainClock.advanceTimeBy(4_000)
        compose.waitForIdle()
    }

    /** Taps what is labelled [text] and takes taps: a bottom bar item, not a tool's caption. */
    private fun tap(text: String) {
        compose.onNode(hasText(text) and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    /** A pregnancy that began [days] ago, its due date 280 days after its start. */
    private fun pregnantFor(days: Int) = GlobalContext.get().get<AppPreferences>().run {
        setPregnancyStartDate(LocalDate.currentDate().plusDays(-days))
        setPregnancyLaborDate(LocalDate.currentDate().plusDays(280 - days))
    }

    private fun shows(text: String) = compose.onNodeWithText(text).assertExists()

    @Test
    fun aFirstLaunchGoesFromTheSplashToTheWelcomeSplash() {
        launch()
        shows("git check for milestones")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun backFromTheHomeAfterTheFirstLaunchsOnboardingShowsNoOnboardingPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        fun click(vararg ids: Int) = ids.forEach { compose.onNodeWithText(app.getString(it)).performClick(); compose.waitForIdle() }
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        launch()
        tap("git check for milestones")
        // Are you pregnant: yes; the pregnancy onboarding's pages as SettingsScreenTest's switch takes them.
        click(R.string.yes, 2131822618)
        // The calculation page: the home's article suggestion stays off it, as off every onboarding page.
        compose.onNodeWithText("for you").assertDoesNotExist()
        click(2131820629, 2131821742)
        val due = LocalDate.currentDate().run { LocalDate(year, month, 1).plus(DatePeriod(months = 1)).plusDays(-1) }
        compose.onAllNodes(hasText("${due.dayOfMonth}") and hasClickAction() and isEnabled())[0].performClick()
        click(R.string.next, 2131821742, R.string.yes, R.string.yes, R.string.common_bottom_navigation_next, 2131821298)
        val planReady = app.getString(2131821299)
        repeat(20) { if (compose.onAllNodes(hasText(planReady)).fetchSemanticsNodes().isEmpty()) compose.mainClock.advanceTimeBy(1_000) }
        compose.onNodeWithText(planReady).performClick()
        compose.waitForIdle()
        shows("breath training")

        // Back from the home: neither the last page, nor the question, nor the welcome splash under them.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        compose.onNodeWithText(planReady).assertDoesNotExist()
        compose.onNodeWithText(app.getString(R.string.question_are_you_pregnant)).assertDoesNotExist()
        compose.onNodeWithText("git check for milestones").assertDoesNotExist()
    }

    @Test
    fun aPeriodTrackerUserMovesBetweenTheMainTabsThroughTheBottomBar() {
        launch(WelcomeModule.DalnoLor)
        shows("period calendar other symptoms")
        tap("discover")
        shows("popular")
        tap("home")
        shows("period calendar other symptoms")
        tap("ai chat title")
        compose.onNode(hasText("ai chat title") and isSelected()).assertExists()
        compose.onNodeWithText("period calendar other symptoms").assertDoesNotExist()
        tap("home")
        // The habit tab starts with the habit onboarding until it has been seen.
        tap("habit tracker")
        shows("habit tracker onboarding title")
    }

    @Test
    fun aPregnancyTrackerUserHasTheBabyAndMomTabs() {
        launch(WelcomeModule.PregnancyTracker)
        tap("baby")
        shows("popular")
        tap("mom")
        shows("popular")
        tap("home")
        shows("breath training")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theBabySizeScreenHoldsTheWeeksCardInItsSheetAndLeavesHomeFree() {
        pregnantFor(137) // week 19, day 4
        // The module's app shortcut opens the baby size screen over home.
        launch(WelcomeModule.PregnancyTracker) {
            putExtra("shortcut_intent", true)
            putExtra("destination", "baby_size/0")
        }
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("pregnancy development").assertIsDisplayed()
        compose.onNodeWithText("week 19 baby").assertIsDisplayed()
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.mainClock.advanceTimeBy(1_000)
        tap("calendar")
        shows("calendar today")
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap("discover")
        shows("popular")
    }

    @Test
    fun aPregnancyContentNotificationTapShowsTheWeeksCard() {
        // Week 10, day 1: the day's notification is the mom card's, with the tap ReminderReceiver gives it.
        pregnantFor(71)
        launch(WelcomeModule.PregnancyTracker) {
            putExtra("notification_intent", true)
            putExtra("alarm_type", notifications.NotificationType.ARTICLE.value)
            putExtra("pregnancy_card_type", "Mom")
        }
        shows("week 10 mom")
        shows("week dynamic 10")
    }

    @Test
    fun aHabitReminderTapOpensTheHabitTracker() {
        launch(WelcomeModule.DalnoLor) {
            putExtra("notification_intent", true)
            putExtra("alarm_type", notifications.NotificationType.HABIT_TRACKER.value)
        }
        // The tracker is on, its tab selected, home left behind.
        compose.onNode(hasText("habit tracker") and isSelected()).assertExists()
        compose.onNodeWithText("period calendar other symptoms").assertDoesNotExist()
    }

    @Test
    fun aSelfCareAffirmationReminderTapOpensTheWellbeingHomeOnIt() {
        GlobalContext.get().get<AppPreferences>().run { setWellbeingOnboardingShowed(); setWellbeingSwipeTutorialShowed() }
        launch(WelcomeModule.DalnoLor) {
            putExtra("notification_intent", true)
            putExtra("alarm_type", notifications.NotificationType.WELLBEING.value)
            putExtra("wellbeing_affirmation_category", "self_care")
            putExtra("wellbeing_affirmation_id", "self_care_13")
        }
        shows("self care 13")
    }

    @Test
    fun anArticleShortcutOpensItsBundledArticleOverHomeAtEveryStart() {
        // Each start's clean-up takes the unkept bundled articles out before they go back in.
        repeat(10) {
            launch(WelcomeModule.DalnoLor) {
                putExtra("shortcut_intent", true)
                putExtra("article_id", 103L)
            }
            // The article covers the screen: the bars are hidden under it.
            compose.waitUntil(5_000) { compose.onAllNodes(hasText("home")).fetchSemanticsNodes().isEmpty() }
            shows("Article 103")
            scenario!!.close()
        }
    }

    @Test
    fun aModuleShortcutOpensTheMonthlyCalendarOverHome() {
        launch(WelcomeModule.DalnoLor) {
            putExtra("shortcut_intent", true)
            putExtra("destination", "period_tracker_monthly/true")
        }
        shows("calendar today")
    }

    /** A period tracker user with eight habits of her own beside the tracker's three sample habits, at the list's end. */
    private fun openTheHabitTrackerWithElevenHabitsAtTheEnd() {
        val koin = GlobalContext.get()
        koin.get<AppPreferences>().run { setHabitOnboardingShowed(); setHabitTutorialShowed() }
        runBlocking {
            repeat(8) { koin.get<TaskDao>().insert(HabitTask(name = "Habit $it", startDate = LocalDate.currentDate(), repeatType = ReminderFrequency.DAILY, repeatInterval = 1, repeatDays = listOf(1))) }
        }
        launch(WelcomeModule.DalnoLor) {
            putExtra("shortcut_intent", true)
            putExtra("destination", "habit_tracker")
        }
        val ticks = compose.onAllNodesWithContentDescription("mark as completed text")
        compose.waitUntil(5_000) { ticks.fetchSemanticsNodes().size == 11 }
        ticks[10].performScrollTo()
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Habit 0"))).performTouchInput { swipeUp() }
        compose.waitForIdle()
    }

    /** Taps the screen where [node] stands, as a finger would: whatever lies on top there takes the tap. */
    private fun tapAtThePlaceOf(node: SemanticsNodeInteraction) {
        val place = node.fetchSemanticsNode().boundsInRoot.center
        compose.onRoot().performTouchInput { click(place) }
        compose.waitForIdle()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aUserWithElevenHabitsTicksTheLastOneByATapAtItsPlace() {
        openTheHabitTrackerWithElevenHabitsAtTheEnd()
        val ticks = compose.onAllNodesWithContentDescription("mark as completed text")
        tapAtThePlaceOf(ticks[ticks.fetchSemanticsNodes().size - 1])
        assertEquals(listOf(TaskStatus.COMPLETED), runBlocking { GlobalContext.get().get<TaskHistoryDao>().getAllTaskHistory().first() }.map { it.taskStatus })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aUserWithElevenHabitsDeletesTheLastOneThroughItsMenuTappedAtItsPlace() {
        openTheHabitTrackerWithElevenHabitsAtTheEnd()
        // The last row's three dots, labelled with its habit's name: the third sample habit's.
        val last = "third journal your gratefulness"
        tapAtThePlaceOf(compose.onNodeWithContentDescription(last))
        tap("delete")
        // A daily habit not done yet: the sheet offers to delete it from today on, or all of it.
        shows("choose deleting")
        shows("delete future n tasks")
        tap("delete all")
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription(last).fetchSemanticsNodes().isEmpty() }
        assertEquals(10, runBlocking { GlobalContext.get().get<TaskDao>().getAllTasks().first() }.size)
    }
}
