/*
 * Runs the weight tracker's navigation graph as addWeightTracker builds it. Its WeightViewModel
 * comes from a Koin module declared over AppGraph's preferences, context and database. Before each
 * test the remote config manager is initialized with a small map of values, and after each test
 * the graph is closed. Each test seeds the database and preferences first. showTracker then builds
 * a PregnancyViewModel over the same graph and sets the content, and the assertions read semantics
 * nodes and the stored preferences.
 */
package app.weighttracker

import ai.repository.PregnancyCardStore
import ai.repository.PregnancyRepository
import ai.repository.TrackerRepository
import ai.repository.WeightLogRepository
import ai.repository.WellbeingRepository
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.preferences.RemoteConfigManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.context.AppContextHolder
import app.navigation2.Route
import app.navigation3.addWeightTracker
import app.pregnancy.ui.PregnancyViewModel
import app.testing.AppGraph
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.model.weighttracker.WeightTrackerInfo
import life.femin.pregnancy.period.db.WeightLog
import notifications.NotificationScheduler
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.viewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import units.UnitPreferences

// The weight tracker graph as the app's nav host holds it, its view model from Koin; a tall screen
// so the whole list is laid out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class WeightLogListTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * The lambda declares WeightViewModel with Koin's viewModel DSL. It is built from the graph's
     * preferences, a NotificationScheduler over its context and a repository over its weight log
     * DAO.
     */
    private val app = AppGraph { graph ->
        viewModel {
            WeightViewModel(graph.prefs, NotificationScheduler(graph.context), WeightLogRepository(graph.db.getWeightLogDao(), graph.prefs))
        }
    }

    @Before
    fun remoteConfig() = RemoteConfigManager.initialize(compose.activity, mapOf("min_rate_to_store" to 4L))

    @After
    fun close() = app.close()

    @Test
    fun weightSavedOnTheScaleJoinsTheLogsNewestFirst() {
        // One day in milliseconds, so the three logs fall on days 1, 2 and 3 after the epoch.
        val day = 86_400_000L
        // runBlocking makes all three inserts finish before the screen first reads the table.
        runBlocking {
            app.db.getWeightLogDao().insert(WeightLog(date = day, weight = 61f, week = 10))
            app.db.getWeightLogDao().insert(WeightLog(date = 3 * day, weight = 63f, week = 12))
            // Inserted out of date order, so the newest-first list has to come from the screen's
            // sorting and not from insertion order.
            app.db.getWeightLogDao().insert(WeightLog(date = 2 * day, weight = 62f, week = 11))
        }
        app.prefs.unitType = UnitPreferences.Metric
        // With tracker info stored, the graph shows the main page; the other test starts without
        // it and lands on the info page.
        app.prefs.setWeightTrackerInfo(WeightTrackerInfo(60f, 165f, 64f, remindToCheckWeight = false))
        showTracker()
        // the stored logs show first, as they do before a user taps save
        compose.waitUntil(10_000) { compose.onAllNodesWithText("61.0").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("save").performClick() // the scale stands at the current 64 kg
        // the weight at the top, and the new row in the log below it
        compose.waitUntil(10_000) { compose.onAllNodesWithText("64.0").fetchSemanticsNodes().size == 2 }
        // The last node per text is taken so that 64.0 picks the log row rather than the copy at
        // the top; each entry is that row's y position.
        val rows = listOf("64.0", "63.0", "62.0", "61.0").map { compose.onAllNodesWithText(it).fetchSemanticsNodes().last().positionInRoot.y }
        // Sorting ascending leaves the list unchanged only if the rows run 64, 63, 62, 61 down the
        // screen, for example y values 300, 360, 420, 480.
        assertEquals(rows.sorted(), rows)
    }

    @Test
    fun unitsSwitchedOnTheInfoPageAreSavedAndShownOnTheMainPage() {
        app.prefs.unitType = UnitPreferences.Imperial
        showTracker() // with no info yet, the main page opens the info page
        // Switches the weight unit from lb to kg, and below it the height unit from ft to cm.
        compose.onNode(hasText("lb") and hasClickAction()).performClick()
        compose.onNodeWithText("kg").performClick()
        // More than one clickable node shows ft, so the last one is taken.
        compose.onAllNodes(hasText("ft") and hasClickAction()).onLast().performClick()
        compose.onNodeWithText("cm").performClick()
        // Fills the first three editable fields, in tree order, with 60, 165 and 64; the check
        // below expects 165 to end up as the height in cm.
        listOf("60", "165", "64").forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(text) }
        // Taps the page's confirm control, matched by the exact label text it renders in this
        // test.
        compose.onNodeWithText("string 7f11007b").performClick()

        // Seeing 64 kg on the main page shows the metric switch reached the display.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("64 kg").fetchSemanticsNodes().isNotEmpty() }
        // Imperial was set before the page opened, so Metric here means the switch was persisted.
        assertEquals(UnitPreferences.Metric, app.prefs.unitType)
        assertEquals(165f, app.prefs.getWeightTrackerInfo()!!.heightInCm)
    }

    private fun showTracker() {
        // The holder gets the graph's context before anything composes.
        AppContextHolder.context = app.context
        // ignoreUnknownKeys lets stored JSON with extra fields still decode.
        val json = Json { ignoreUnknownKeys = true }
        val pregnancy = PregnancyViewModel(
            app.prefs, PregnancyRepository(app.prefs), WellbeingRepository(app.prefs, json, app.db.getWellbeingAffirmationDao()),
            PregnancyCardStore(json), TrackerRepository(app.prefs),
        )
        compose.setContent {
            val navController = rememberNavController()
            // The start route must be one of the destinations addWeightTracker adds to this graph.
            NavHost(navController, startDestination = Route.MomWeightTracker.route) { addWeightTracker(navController, pregnancy) }
        }
    }
}
