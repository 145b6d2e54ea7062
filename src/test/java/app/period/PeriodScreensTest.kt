/*
 * Drives the period tracker's Compose screens against a real view model, repository, Room database
 * and preferences store, all built by PeriodTestGraph. Each test seeds data through the repository
 * or preferences, composes one or more screens and acts on them through the semantics tree. It
 * then waits, by polling, for the view model's coroutines to finish. Those coroutines run partly
 * on the main looper, which the polling idles, and partly on IO threads. Results are checked both
 * on screen and in the stored rows.
 */
package app.period

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.monthlycalendar.DayDisplayState
import app.monthlycalendar.PeriodMonthItem
import app.monthlycalendar.PeriodMonthlySummary
import app.preferences.currentDate
import app.preferences.plusDays
import app.preferences.toEpochSeconds
import calendar.CalendarDay
import dalnolor.dialog.DialogSymptomWeight
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import locale.util.WelcomeModule
import model.Symptom
import model.SymptomCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import period.daily.ui.PeriodDailyInfo
import period.daily.ui.PeriodDailySymptoms
import app.ui.info.InfoMyCycleView
import time.yearmonth.YearMonth
import welvovo.SymptomCategoryItem
import welvovo.WelvoVoDialogs

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp") // the month and the summary fit on one screen
class PeriodScreensTest {
    /**
     * Order 0 makes the temporary folder the outer rule. It exists before the activity starts and
     * is deleted only after the compose rule has torn the activity down.
     */
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The graph is lazy because it needs the activity and the folder, which exist only once the
     * rules have started.
     */
    private val graph by lazy { PeriodTestGraph(compose.activity, folder.root) }
    private val today = LocalDate.currentDate()

    @After
    fun close() = graph.close()

    /**
     * Polls the semantics tree for up to 20 seconds until some node carries the text. The poll
     * ends as soon as any match exists.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits for the view model's coroutines, which the main looper runs, to have stored what [check] reads. */
    private fun waitForStored(check: suspend () -> Boolean) = compose.waitUntil(20_000) {
        // Each poll first runs every task queued on the main looper, so the view model's pending
        // work advances before the stored state is read.
        ShadowLooper.idleMainLooper()
        runBlocking { check() }
    }

    @Test
    fun markingAPeriodOnTheMonthlyCalendarMovesThePrediction() {
        // One period 40 days ago and the set 28-day cycle: the next one was due 12 days ago.
        runBlocking { graph.repository.updatePeriodDays((0 until 5).map { today.plusDays(-40 + it) }) }
        // The marked day is 10 days ago, which is 30 days after the logged period's start.
        val marked = today.plusDays(-10)
        compose.setContent {
            Column {
                PeriodMonthItem(yearMonth = YearMonth.from(marked), viewModel = graph.viewModel)
                PeriodMonthlySummary(periodViewModel = graph.viewModel, onSymptomsClicked = {})
            }
        }
        waitForText("string 7f110912 13") // 13 days late

        compose.onNodeWithText("string 7f1101a7").performClick() // edit the period days
        // Entering edit mode preselects the five days already logged.
        waitForStored { graph.viewModel.selectedDays.size == 5 } // the logged days are ticked
        compose.onNodeWithText(marked.dayOfMonth.toString()).performClick()
        // Ticking one day adds a whole five-day period from that day, so the selection grows from
        // 5 to 10.
        waitForStored { graph.viewModel.selectedDays.size == 10 } // a whole period is ticked from it
        compose.onNodeWithText("string 7f1107da").performClick() // save

        // The two periods are 30 days apart, so the next is due 30 days after the marked one.
        waitForText("string 7f1108a7 20")
        // The cycles must exist after the save, so the !! fails the test instead of passing on
        // null.
        val cycles = runBlocking { graph.repository.loadPeriodCycles()!! }
        // Worked check: the cycles start 40 and 10 days ago, 30 days apart. With the next period
        // due 30 days after the marked one, it is 20 days away.
        assertEquals(listOf(today.plusDays(-40), marked), cycles.map { it.startDate })
        assertEquals((0 until 5).map { marked.plusDays(it) }, cycles.last().periodDayList)
    }

    @Test
    fun aPregnancyShowsOnTheCalendarInsteadOfALatePeriod() {
        // As onboarding in the pregnancy tracker logs it: the pregnancy start, 100 days ago, as a period start.
        val start = today.plusDays(-100)
        // The pregnancy dates are written before any screen reads the view model, so it is built
        // with them already in place.
        graph.prefs.setPregnancyStartDate(start)
        // A labor date 280 days after the start leaves 180 days to go when the start was 100 days
        // ago. One hundred days is 14 weeks and 2 days.
        graph.prefs.setPregnancyLaborDate(start.plusDays(280))
        runBlocking { graph.repository.updatePeriodDays((0 until 5).map { start.plusDays(it) }) }
        compose.setContent {
            Column {
                PeriodMonthItem(yearMonth = YearMonth.from(today), viewModel = graph.viewModel)
                PeriodMonthlySummary(periodViewModel = graph.viewModel, onSymptomsClicked = {})
            }
        }
        waitForText("string 7f1108aa 14 2") // week 14, day 2 of the pregnancy
        compose.onNodeWithText("string 7f110179 180").assertExists() // days until the due date
        compose.onNodeWithText("string 7f110912", substring = true).assertDoesNotExist() // no late period
        // Besides the text, the view model's own state for today must show no late or predicted
        // marker.
        assertEquals(DayDisplayState.None, graph.viewModel.buildDayDisplayState(CalendarDay(today, true, true)).state)
    }

    @Test
    fun aSymptomAndAWaterValueAreStoredAndShownAgain() {
        // The welcome module is set before composing, because the lazy view model is first built
        // inside setContent.
        graph.prefs.setWelcomeModule(WelcomeModule.DalnoLor)
        // The dialog state starts open on water with 500 prefilled. Clearing it is how the dialogs
        // close.
        var dialog by mutableStateOf<Pair<SymptomCategory, String>?>(Pair(SymptomCategory.Water, "500"))
        compose.setContent {
            Column {
                PeriodDailySymptoms(periodViewModel = graph.viewModel, onClickOtherSymptoms = {})
                SymptomCategoryItem(
                    symptomCategory = SymptomCategory.Water,
                    periodViewModel = graph.viewModel,
                    clickedSymptomCategoryDialog = { _, _ -> },
                    onClickSymptomItem = {}
                )
                WelvoVoDialogs(dialog, { dialog = null }, graph.viewModel)
            }
        }
        val logs = graph.db.getPeriodLogDao()
        // The main clock is advanced by hand so the sheet's animation has finished before its
        // button is clicked.
        compose.mainClock.advanceTimeBy(1_000) // the sheet has risen
        compose.onNodeWithText("save").performClick() // the water dialog's, which then closes
        // The water value is written first, and the wait holds until the day's log row exists. The
        // next click then adds to a stored row.
        waitForStored { logs.getSuspendPeriodLogByDate(today) != null }
        compose.onNodeWithText("calm").performClick()

        // Both stores are awaited: the period log's map needs two categories, mood and water, and
        // the symptom log must have a row for the day.
        waitForStored {
            logs.getSuspendPeriodLogByDate(today)?.periodSymptomMap?.size == 2 &&
                graph.db.getSymptomLogDao().getSuspendSymptomLogByDate(today.toEpochSeconds()) != null
        }
        // The water value comes back as the text of a decimal number, 500.0, not the 500 typed in.
        assertEquals(
            mapOf(SymptomCategory.Mood to listOf("Calm"), SymptomCategory.Water to listOf("500.0")),
            runBlocking { logs.getSuspendPeriodLogByDate(today) }!!.periodSymptomMap
        )
        // The symptom log is keyed by the day's epoch seconds, not by the date, and holds only
        // symptom ids.
        val ids = runBlocking { graph.db.getSymptomLogDao().getSuspendSymptomLogByDate(today.toEpochSeconds()) }!!.symptoms
        assertEquals(listOf(Symptom.Calm.id), ids)

        // Another day shows no water; back on this day the stored value is shown again.
        graph.viewModel.selectDate(today.plusDays(-1))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("500.0")).fetchSemanticsNodes().isEmpty() }
        graph.viewModel.selectDate(today)
        waitForText("500.0")
    }

    @Test
    fun theDailyViewShowsTheDaysTextAndFertilityAndTheCycleInfoItsFigures() {
        // Periods 30 days apart, the last one from yesterday: today is its second day, of low fertility.
        runBlocking { graph.repository.updatePeriodDays((0 until 5).flatMap { listOf(today.plusDays(-31 + it), today.plusDays(-1 + it)) }) }
        compose.setContent {
            // The cycle figures are collected as Compose state, so the info view recomposes when
            // the view model emits them.
            val cycles by graph.viewModel.periodDayStats.collectAsState()
            Column {
                PeriodDailyInfo(periodViewModel = graph.viewModel, onClickMonthly = {}, onGetPremiumClicked = {}, showTips = false, onHideInfoBubble = {})
                InfoMyCycleView(state = cycles)
            }
        }
        waitForText("period period daily day 2")
        compose.onNodeWithText("LOW").assertExists()

        // The figure and its unit are one node, separated by a newline.
        compose.onNodeWithText("30\ndays").assertExists() // the last cycle's length
        // Several figures carry this label. Index 0 is the first on screen, the cycle length.
        compose.onAllNodesWithText("in range")[0].performClick()
        waitForText("period cycles cycle length") // the cycle info sheet, on that figure only
        compose.onNodeWithText("period cycles period length").assertDoesNotExist()
    }

    @Test
    fun theWeightDialogRefusesAnEmptyOrOutOfRangeWeight() {
        val saved = mutableListOf<String>()
        // Each save appends the value to saved, so the final check proves exactly one save with
        // the last value typed.
        compose.setContent { DialogSymptomWeight("400", { _, value -> saved += value }, {}) }

        compose.onNodeWithText("save").assertIsNotEnabled() // above 300
        // An empty field must also keep the button disabled.
        compose.onNodeWithText("400").performTextReplacement("")
        compose.onNodeWithText("save").assertIsNotEnabled()
        // The cleared field is found by its now empty text.
        compose.onNodeWithText("").performTextReplacement("72")
        compose.onNodeWithText("save").assertIsEnabled().performClick()
        assertEquals(listOf("72"), saved)
    }
}
