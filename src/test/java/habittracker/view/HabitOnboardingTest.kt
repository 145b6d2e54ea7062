/*
 * A Compose UI test of the habit onboarding flow, run through a NavHost that mirrors its routes,
 * with AppPreferences registered in Koin and the notification permission request answered at once
 * through AnalyticsHelper. The test clicks through the steps. It then checks that the tracker is
 * shown, the onboarding flag is stored, the onboarding steps are gone from the back stack and the
 * permission answer was consumed. Koin is started inside the test and stopped in close, together
 * with the DataStore scope.
 */
package habittracker.view

import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.content.AnalyticsHelper
import app.navigation2.Route
import app.preferences.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.io.File

// Onboarding steps 2 to 4 (step 1 only plays its animations and moves on), ending on the tracker
// once the notification question is answered.
@RunWith(RobolectricTestRunner::class)
class HabitOnboardingTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Preferences kept in a DataStore file in the temporary folder, so isHabitOnboardingShowed
     * starts unset on every run.
     */
    private val prefs = AppPreferences(
        Json { ignoreUnknownKeys = true },
        PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") },
    )

    @After
    fun close() {
        stopKoin()
        scope.cancel()
    }

    @Test
    fun onboardingEndsOnTheTrackerOnceNotificationsAreAnswered() {
        // Started inside the test so the registered prefs are this instance, the one read back at
        // the end.
        startKoin { modules(module { single { prefs } }) }
        // What the activity registers: ask, and send the answer back.
        AnalyticsHelper.setNotificationPermissionRequest { AnalyticsHelper.permissionFlow().value = true }
        // Assigned inside setContent, so it is usable only after the first composition.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Route.HabitOnboarding1.route) {
                // The first step composes only an effect that navigates straight to the second.
                composable(Route.HabitOnboarding1.route) { LaunchedEffect(Unit) { nav.navigate(Route.HabitOnboarding2.route) } }
                composable(Route.HabitOnboarding2.route) { HabitTrackerOnboarding2(nav) }
                composable(Route.HabitOnboarding3.route) { HabitTrackerOnboarding3(nav) }
                composable(Route.HabitOnboarding4.route) { HabitTrackerOnboarding4(nav) }
                // A plain text node marks the tracker, so arriving there is a simple text lookup.
                composable(Route.HabitTracker.route) { Text("tracker") }
            }
        }

        compose.onNodeWithText("lets go").performClick()
        compose.onNodeWithText("habit tracker onboarding 3 title").assertExists()
        compose.onNodeWithText("continue text").performScrollTo().performClick()
        // Answering the notification question is the last step before the tracker.
        compose.onNodeWithText("habit alarm halfscreen buttontext").performScrollTo().performClick()

        compose.onNodeWithText("tracker").assertExists()
        assertTrue(prefs.isHabitOnboardingShowed)
        // Only the NavHost's graph entry, whose route is null, and the tracker remain: every
        // onboarding step was popped on the way.
        assertEquals(listOf(null, Route.HabitTracker.route), nav.currentBackStack.value.map { it.destination.route })
        // The answer was taken as handled.
        assertEquals(null, AnalyticsHelper.permissionFlow().value)
    }
}
