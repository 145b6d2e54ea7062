/*
 * Robolectric tests of WeightViewModel and the weight helpers it uses, on an AppGraph database and
 * preferences. One test logs weights and reads them back in both unit systems. Another checks BMI,
 * the healthy range by BMI band and the info screen's unit conversions, and the last checks field
 * validation and its error state. Main is swapped for Unconfined before each test and restored
 * before the graph closes.
 */
package app.weighttracker

import ai.repository.WeightLogRepository
import app.preferences.toCentimeters
import app.preferences.toDisplayWeight
import app.preferences.toKilograms
import app.testing.AppGraph
import app.util.calculateBmi
import app.util.healthyWeightRange
import app.util.roundOff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.model.weighttracker.WeightTrackerInfo
import life.femin.pregnancy.period.db.WeightLog
import notifications.NotificationScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import units.HeightUnit
import units.UnitPreferences
import units.WeightUnit

// The weight tracker's view model as AppModule would build it, on the app's database and
// preferences; view model work runs at once instead of on the main looper.
@RunWith(RobolectricTestRunner::class)
class WeightTrackerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own graph.
     */
    private val app = AppGraph()

    /**
     * Work started on Main, such as in viewModelScope, runs at once on the calling thread.
     */
    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun close() {
        Dispatchers.resetMain()
        app.close()
    }

    private fun viewModel() =
        WeightViewModel(app.prefs, NotificationScheduler(app.context), WeightLogRepository(app.db.getWeightLogDao(), app.prefs))

    @Test
    fun loggedWeightsComeBackInTheUnitShownAndTheLastBecomesTheCurrentWeight() = runBlocking {
        app.prefs.setWeightTrackerInfo(WeightTrackerInfo(60f, 165f, 60f, remindToCheckWeight = false))
        app.prefs.unitType = UnitPreferences.Metric
        val viewModel = viewModel()
        // join waits for each insert's job; the entries go in with the later date first.
        viewModel.insertWeightLog(WeightLog(date = 2_000, weight = 62f, week = 14)).join()
        viewModel.insertWeightLog(WeightLog(date = 1_000, weight = 61f, week = 12)).join()

        assertEquals(mapOf(1_000L to 61f, 2_000L to 62f), viewModel.weightTrackerInfoFlow.first().associate { it.date to it.weight })
        // The current weight follows the last weight logged, 61 kg, and not the one with the
        // latest date.
        assertEquals(61f, app.prefs.getWeightTrackerInfo()!!.currentWeightInKg)
        app.prefs.unitType = UnitPreferences.Imperial
        // Reading the same flow again after the switch gives pounds: 61 kg × 2.2046 ≈ 134.5 and 62
        // kg ≈ 136.7, to one decimal.
        assertEquals(mapOf(1_000L to 134.5f, 2_000L to 136.7f), viewModel.weightTrackerInfoFlow.first().associate { it.date to it.weight })
    }

    @Test
    fun bmiAndHealthyRangeFollowTheBmiBandsInKilogramsAndPounds() {
        // 60 kg divided by 1.65 m squared is 22.04, which rounds to 22.0.
        assertEquals(22.0f, roundOff(calculateBmi(60f, 165f)))
        // The range is the starting weight plus a gain chosen by BMI band, and BMI 22 adds 11.5 to
        // 16 kg.
        assertEquals(71.5f to 76f, healthyWeightRange(60f, 165f))
        // Each band adds a different gain: 12.5 to 18 kg at BMI 16.5, 7 to 11.5 kg at 25.7, and 5
        // to 9 kg at 33.1.
        assertEquals(57.5f to 63f, healthyWeightRange(45f, 165f)) // BMI 16.5
        assertEquals(77f to 81.5f, healthyWeightRange(70f, 165f)) // BMI 25.7
        assertEquals(95f to 99f, healthyWeightRange(90f, 165f)) // BMI 33.1

        // 132 lb and 5 ft 5 in, converted as the info screen converts them.
        val kg = 132f.toKilograms(WeightUnit.LB)
        val cm = (5f * 12 + 5f).toCentimeters(HeightUnit.IN)
        assertEquals(59.9f to 165.1f, kg to cm)
        val range = healthyWeightRange(kg, cm)
        // With BMI about 22, 59.9 kg gains 11.5 to 16 kg, giving 71.4 to 75.9 kg, which shows as
        // 157.4 to 167.3 lb.
        assertEquals(157.4f to 167.3f, range.first.toDisplayWeight(UnitPreferences.Imperial) to range.second.toDisplayWeight(UnitPreferences.Imperial))
    }

    @Test
    fun emptyOrImpossibleEntriesGiveTheirErrorsAndGoodOnesClearThem() {
        val viewModel = viewModel()
        // True means at least one field failed: the empty first field is missing, and 30 and 500
        // are out of range.
        assertTrue(viewModel.validateAndUpdate("", "30", "", "500", WeightUnit.KG, HeightUnit.CM))
        assertEquals(
            WeightTrackerInfoErrorState(R.string.warning_missing_field, R.string.warning_invalid_field, R.string.warning_invalid_field),
            viewModel.weightBeforeFlow.value,
        )
        // 132 lb, 5 ft 5 in and 140 lb all pass, so the call returns false and every error clears.
        assertFalse(viewModel.validateAndUpdate("132", "5", "5", "140", WeightUnit.LB, HeightUnit.IN))
        assertEquals(WeightTrackerInfoErrorState(), viewModel.weightBeforeFlow.value)
    }
}
