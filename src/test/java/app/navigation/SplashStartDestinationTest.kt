/*
 * Checks where SplashScreen sends the user. A NavHost holds the splash and text-only screens for
 * its two possible targets, and the route reached after the clock passes the splash's wait is
 * compared with the expected one. Before each test a Koin graph holding only the test's
 * AppPreferences is started; afterwards Koin is stopped and the DataStore's scope cancelled.
 */
package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation2.Route
import app.preferences.AppPreferences
import forYou.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashStartDestinationTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lazy so folder.root is read only after TemporaryFolder has created the folder.
     */
    private val prefs by lazy {
        AppPreferences(Json { ignoreUnknownKeys = true }, PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }

    @Before
    fun startGraph() {
        // The Koin graph holds only the test's preferences.
        startKoin { modules(module { single { prefs } }) }
    }

    @After
    fun stopGraph() {
        stopKoin()
        scope.cancel()
    }

    // The splash as the navigation file hosts it, with its two possible next screens.
    private fun routeAfterSplash(): String? {
        // lateinit because the controller is assigned inside the composition that setContent runs.
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Route.Splash.route) {
                // remember keeps one HomeViewModel across recompositions instead of building a new
                // one each time.
                composable(Route.Splash.route) { SplashScreen(navController, remember { HomeViewModel(prefs) }) }
                composable(Route.SplashSecond.route) { Text("second splash") }
                composable(Route.Main.route) { Text("home") }
            }
        }
        // Jumps the compose clock 4 s, past the splash's wait; waitForIdle then lets the
        // navigation settle.
        compose.mainClock.advanceTimeBy(4_000)
        compose.waitForIdle()
        // Null if no destination is set.
        return navController.currentDestination?.route
    }

    @Test
    fun returningUserGoesFromSplashStraightToHome() {
        // A stored welcome module marks a returning user.
        prefs.setWelcomeModule(WelcomeModule.PregnancyTracker)
        assertEquals(Route.Main.route, routeAfterSplash())
    }

    @Test
    fun firstTimeUserGoesOnToTheSecondSplash() {
        // Nothing is stored, so the splash goes on to SplashSecond.
        assertEquals(Route.SplashSecond.route, routeAfterSplash())
    }
}
