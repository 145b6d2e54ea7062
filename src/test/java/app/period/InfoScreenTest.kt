/*
 * Opens MainActivity under MyApplication with periods already written to PeriodRepository, then
 * checks the info cards' guides. It reaches a guide through the shortcut intent extras, where it
 * shows cycle history and the last cycle's length, and also by tapping a card's know more on home.
 * launch stores the DalnoLor welcome module and the period days through Koin's singletons before
 * the activity starts, so the screens read them on first load; close closes the scenario and stops
 * Koin.
 */
package app.period

import ai.repository.PeriodRepository
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.preferences.currentDate
import app.preferences.plusDays
import infocard.TrackerSource
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.MainActivity
import life.femin.pregnancy.period.MyApplication
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The info cards and the guide each opens, in the app as MyApplication joins it. */
@RunWith(RobolectricTestRunner::class)
// Tall enough that the article suggestion over the bottom of home leaves the first card's "know more" free.
@Config(application = MyApplication::class, qualifiers = "w400dp-h1600dp")
class InfoScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null
    private val context = ApplicationProvider.getApplicationContext<MyApplication>()

    @After
    fun close() {
        scenario?.close()
        stopKoin()
    }

    /** A period tracker user with periods 30 days apart ([starts] days from today), the last from yesterday, opens the app. */
    private fun launch(starts: List<Int> = listOf(-31, -1), extras: Intent.() -> Unit = {}) {
        // Koin already runs from MyApplication, so its singletons come from GlobalContext.
        GlobalContext.get().get<AppPreferences>().setWelcomeModule(WelcomeModule.DalnoLor)
        val today = LocalDate.currentDate()
        runBlocking {
            GlobalContext.get().get<PeriodRepository>()
                .updatePeriodDays((0 until 5).flatMap { day -> starts.map { today.plusDays(it + day) } })
        }
        // The caller's extras are applied to the launch intent.
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java).apply(extras))
        // Moves past the splash so the destination screen can load.
        compose.mainClock.advanceTimeBy(4_000)
        compose.waitForIdle()
    }

    /**
     * Reads the card's description from resources, so the check follows the string's current text.
     */
    private fun text(card: TrackerSource) = context.getString(card.description.textRes)

    @Test
    fun theInfoShortcutOpensTheCardsGuideWithTheLoggedCycles() {
        // As ShortcutHelper.addInfoShortcut points at a card.
        launch {
            putExtra("shortcut_intent", true)
            putExtra("destination", "info_screen/${TrackerSource.ComfortOnYourPeriod}")
        }
        // Waits up to 20 s for the guide named by the destination extra to show its card text.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text(TrackerSource.ComfortOnYourPeriod))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("comfort on your period").assertExists()
        compose.onNodeWithText("module info period calendar title").assertExists() // the period guide's calendar
        compose.onNodeWithText("30\ndays").assertExists() // the last cycle's length, from the logged periods
        compose.onNodeWithText("common question faq").assertExists()
    }

    @Test
    fun threeLoggedCyclesShowInTheGuidesCycleHistoryAndTheirFiguresOnHome() {
        // Starts at -61, -31 and -1 give three history rows: two ended 30-day cycles and the
        // current one.
        launch(listOf(-61, -31, -1)) {
            putExtra("shortcut_intent", true)
            putExtra("destination", "info_screen/${TrackerSource.ComfortOnYourPeriod}")
        }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("cycle history length", substring = true)).fetchSemanticsNodes().size == 3 }
        compose.onNodeWithText("last period", substring = true).assertExists() // the current cycle, newest first
        // Back from the guide lands on home with its cycle figures.
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("my cycles description")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("cycle variation").assertExists() // two ended cycles give the variation
    }

    @Test
    fun aCardOnThePeriodHomeOpensItsGuide() {
        launch()
        // The cards the DalnoLor module lists; the guide that opens must belong to one of them.
        val periodCards = TrackerSource.entries.filter { WelcomeModule.DalnoLor in it.modules }
        compose.onAllNodesWithText("know more")[0].performScrollTo().performClick() // below the cycle figures
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("common question faq")).fetchSemanticsNodes().isNotEmpty() }
        // The guide of one period card is open, and home is left behind.
        val opened = periodCards.filter { compose.onAllNodesWithText(text(it)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, opened.size)
        compose.onNodeWithText("period calendar other symptoms").assertDoesNotExist()
    }
}
