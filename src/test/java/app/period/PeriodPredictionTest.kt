/*
 * Tests PeriodPredictor through PeriodTestGraph's repository. logPeriods writes period days at
 * offsets from a fixed start and asks the repository to recalculate its cycles. assertPredicted
 * then checks the next period, its length, ovulation, phases and fertile window. Each test builds
 * one graph lazily and closes it afterwards.
 */
package app.period

import androidx.test.core.app.ApplicationProvider
import app.preferences.PeriodPhase
import app.preferences.plusDays
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// PeriodPredictor's rules as the repository feeds it: periods logged as days, the cycle length the
// average of the logged cycles (15 to 90 days long) and the period length the average period.
@RunWith(RobolectricTestRunner::class)
class PeriodPredictionTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Lazy because folder.root is valid only after the TemporaryFolder rule has run.
     */
    private val graph by lazy { PeriodTestGraph(ApplicationProvider.getApplicationContext(), folder.root) }
    private val start = LocalDate(2024, 1, 1)

    @After
    fun close() = graph.close()

    /** Logs a period of [days] days at each offset from [start], then lets the predictor work. */
    private fun logPeriods(offsets: List<Int>, days: Int) = runBlocking {
        // Offsets [0, 21] with 4 days log start to start+3 and start+21 to start+24.
        graph.repository.updatePeriodDays(offsets.flatMap { offset -> (0 until days).map { start.plusDays(offset + it) } })
        // The !! fails the test if the repository returns no cycles to recalculate.
        graph.repository.recalculateCycles(graph.repository.loadPeriodCycles()!!)
    }

    /** The next period follows the last by [cycle] days; ovulation is 15 days before it, in a six-day fertile window. */
    private fun assertPredicted(lastStart: LocalDate, cycle: Int, periodDays: Int) {
        val predictor = graph.predictor
        val next = lastStart.plusDays(cycle)
        val ovulation = next.plusDays(-15)
        // The earliest period start after lastStart is the prediction: lastStart start+42 with
        // cycle 21 gives start+63.
        assertEquals(next, predictor.periodDayLists.keys.filter { it > lastStart }.min())
        assertEquals((0 until periodDays).map { next.plusDays(it) }, predictor.periodDayLists[next])
        // The day after the predicted period must not be a period day.
        assertTrue(next.plusDays(periodDays) !in predictor.periodDays)
        assertEquals(ovulation, predictor.ovulationDates[lastStart])
        assertEquals(PeriodPhase.TopOvulation, predictor.phaseOf(ovulation))
        // The window is keyed by its first day, ovulation-3, and runs to ovulation+2: six days.
        assertEquals((-3..2).map { ovulation.plusDays(it) }, predictor.fertileWindows[ovulation.plusDays(-3)])
        assertEquals(PeriodPhase.Period, predictor.phaseOf(next))
    }

    @Test
    fun shortAndLongCyclesSetTheNextPeriodAndOvulation() {
        // Three 21-day cycles with four-day periods: next period start+63, ovulation start+48.
        logPeriods(listOf(0, 21, 42), days = 4)
        assertPredicted(start.plusDays(42), cycle = 21, periodDays = 4)

        // 35-day cycles with six-day periods: next period start+105, ovulation start+90.
        logPeriods(listOf(0, 35, 70), days = 6)
        assertPredicted(start.plusDays(70), cycle = 35, periodDays = 6)
    }

    @Test
    fun anIrregularCycleIsLeftOutOfTheCycleLength() {
        // Cycles of 28, 100 and 30 days: the 100-day one is irregular, so the length is (28 + 30) / 2.
        logPeriods(listOf(0, 28, 128, 158), days = 5)
        // (28 + 30) / 2 = 29, so the next period is start+158+29 = start+187.
        assertPredicted(start.plusDays(158), cycle = 29, periodDays = 5)
        // Logged cycles keep their own lengths: the 100-day cycle still ovulates 15 days before its end.
        assertEquals(start.plusDays(128 - 15), graph.predictor.ovulationDates[start.plusDays(28)])
    }

    @Test
    fun withoutHistoryOnlyTheOnboardingStartIsUsed() {
        // Nothing logged: no predicted periods, and the start day falls in Follicular.
        logPeriods(emptyList(), days = 5)
        assertTrue(graph.predictor.periodDayLists.isEmpty())
        assertEquals(PeriodPhase.Follicular, graph.predictor.phaseOf(start))

        // The start saved at onboarding with the set lengths (5 period days in 28) stands for one cycle.
        graph.prefs.setSavedLastPeriodStartDate(start)
        logPeriods(emptyList(), days = 5)
        // The saved start counts as one five-day period, start to start+4.
        assertEquals((0 until 5).map { start.plusDays(it) }, graph.predictor.periodDayLists[start])
        assertEquals(start.plusDays(28 - 15), graph.predictor.ovulationDates[start])
        // 13 = 28 - 15, the single top ovulation day after the saved start.
        assertEquals(13, start.daysUntil(graph.predictor.topOvulationDays.single()))
    }
}
