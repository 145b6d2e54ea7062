/*
 * Round-trips onboarding answers and settings through AppPreferences, built as in the app: the
 * app's Json settings over a real DataStore file in a temporary folder. The preferences are built
 * lazily, because the folder exists only once its rule has started. The DataStore's scope is
 * cancelled after each test. Each test checks the defaults first, then writes and reads back
 * through both plain properties and flows.
 */
package app.preferences

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.data.BreathTrainingInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.model.Profile
import life.femin.pregnancy.period.data.model.weighttracker.WeightTrackerInfo
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import units.UnitPreferences
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * IO plus a SupervisorJob runs the DataStore's work. Cancelling the scope after each test ends
     * that work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // As the app's Koin graph builds it: the app's Json settings and a real preferences DataStore.
    private val prefs by lazy {
        AppPreferences(
            Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false },
            PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") },
        )
    }

    @After
    fun closeStore() = scope.cancel()

    @Test
    fun onboardingAnswersRoundTrip() = runBlocking {
        // A fresh store has no welcome module, and the period length defaults to five days.
        assertNull(prefs.welcomeModule)
        assertEquals(5, prefs.periodDayCountFlow.first())
        prefs.setWelcomeModule(WelcomeModule.GetPregnant)
        prefs.setPeriodStartDate(LocalDate(2024, 3, 1))
        prefs.setPeriodDayCount(6)
        prefs.setPeriodCycleDayCount(30)
        prefs.setPeriodLutealPhase(13)
        prefs.setPregnancyStartDate(LocalDate(2024, 1, 10))
        prefs.setPregnancyLaborDate(LocalDate(2024, 10, 16))
        prefs.profile = Profile(name = "Ada", age = 31, languageCode = "de")

        // The same value is read through the property and through its flow, so both reads must
        // agree after the write.
        assertEquals(WelcomeModule.GetPregnant, prefs.welcomeModule)
        assertEquals(WelcomeModule.GetPregnant, prefs.welcomeModuleFlow.first())
        assertEquals(LocalDate(2024, 3, 1), prefs.periodStartDateFlow.first())
        assertEquals(6, prefs.periodDayCountFlow.first())
        assertEquals(30, prefs.periodCycleDayCountFlow.first())
        assertEquals(13, prefs.periodLutealPhaseFlow.first())
        assertEquals(LocalDate(2024, 1, 10), prefs.pregnancyStartDate)
        // Equality with a freshly built Profile shows the stored profile keeps all three fields.
        assertEquals(Profile(name = "Ada", age = 31, languageCode = "de"), prefs.profileFlow.first())

        // Clearing removes the labor date, so its flow emits null rather than the earlier value.
        prefs.clearPregnancyLaborDate()
        assertNull(prefs.pregnancyLaborDateFlow.first())
    }

    @Test
    fun settingsRoundTrip() {
        // Until the user picks one, the unit system follows the region (Robolectric's is the US).
        assertEquals(UnitPreferences.Imperial, prefs.unitType)
        prefs.unitType = UnitPreferences.Metric
        assertEquals(UnitPreferences.Metric, prefs.unitType)

        // Before anything is saved, the breath training info equals a default-constructed one.
        assertEquals(BreathTrainingInfo(), prefs.getBreathTrainingInfo())
        prefs.saveBreathTrainingInfo(BreathTrainingInfo(breathCycles = 12, streakCount = 2))
        assertEquals(BreathTrainingInfo(breathCycles = 12, streakCount = 2), prefs.getBreathTrainingInfo())

        val weight = WeightTrackerInfo(62.5f, 168f, 64f, true)
        prefs.setWeightTrackerInfo(weight)
        assertEquals(weight, prefs.getWeightTrackerInfo())

        prefs.setLastProgressDate(LocalDate(2024, 5, 2))
        assertEquals(LocalDate(2024, 5, 2), prefs.lastProgressDate)

        // The best streak only ever grows.
        prefs.setCurrentStreak(4)
        // Lowering the current streak to 1 leaves the best streak at the earlier 4.
        prefs.setCurrentStreak(1)
        assertEquals(1, prefs.getCurrentStreak())
        assertEquals(4, prefs.getBestStreak())
    }
}
