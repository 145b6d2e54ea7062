/*
 * Checks where the two splash screens send the user. It hosts them in a NavHost beside placeholder
 * screens for their possible next routes, then reads the controller's destination or back stack.
 * Setup starts Koin with one preferences instance, backed by a DataStore file in a temporary
 * folder, and initializes the remote config manager with a Robolectric activity before any screen
 * is shown. Teardown stops Koin and cancels the DataStore scope. Each test seeds preferences
 * first, then shows a splash, then moves the test clock so its timed or tapped navigation has run.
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
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import app.navigation2.Route
import app.preferences.AppPreferences
import app.preferences.RemoteConfigManager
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashStartDestinationTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The DataStore runs in this scope. SupervisorJob keeps one failed child from cancelling the
     * others, and teardown cancels the scope after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lazy, because folder.root only exists once the TemporaryFolder rule has run, which is after
     * field initialization.
     */
    private val prefs by lazy {
        AppPreferences(Json { ignoreUnknownKeys = true }, PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }

    @Before
    fun startGraph() {
        // Koin hands out the same prefs instance the tests write to, so anything resolving
        // AppPreferences from Koin sees the seeded values.
        startKoin { modules(module { single { prefs } }) }
        RemoteConfigManager.initialize(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
    }

    @After
    fun stopGraph() {
        stopKoin()
        scope.cancel()
    }

    // The two splashes as the navigation file hosts them, with their possible next screens.
    private fun showSplash(start: String): NavHostController {
        // Assigned inside the composition that setContent runs, and read only after setContent has
        // returned.
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = start) {
                // remember keeps one HomeViewModel per destination across recompositions instead
                // of building a new one over the same prefs on each pass.
                composable(Route.Splash.route) { SplashScreen(navController, remember { HomeViewModel(prefs) }) }
                composable(Route.SplashSecond.route) { SplashSecondScreen(navController, remember { HomeViewModel(prefs) }) }
                // The possible next screens are bare text, so a test only learns which route the
                // splash picked.
                composable(Route.Main.route) { Text("home") }
                composable(Route.AreYouPregnant.route) { Text("are you pregnant") }
            }
        }
        return navController
    }

    private fun routeAfterSplash(): String? {
        val navController = showSplash(Route.Splash.route)
        // Moves the compose main clock by 4 000 ms, so any timed hand-off in the first splash has
        // fired before the route is read.
        compose.mainClock.advanceTimeBy(4_000)
        compose.waitForIdle()
        // Null if the controller has no current destination.
        return navController.currentDestination?.route
    }

    @Test
    fun returningUserGoesFromSplashStraightToHome() {
        // A stored welcome module marks a returning user, who is expected on Main.
        prefs.setWelcomeModule(WelcomeModule.PregnancyTracker)
        assertEquals(Route.Main.route, routeAfterSplash())
    }

    @Test
    fun firstTimeUserGoesOnToTheSecondSplash() {
        // No welcome module is stored, so this is a first launch.
        assertEquals(Route.SplashSecond.route, routeAfterSplash())
    }

    @Test
    fun aDoubleTapOnTheSecondSplashLeavesOnlyTheFirstQuestion() {
        val navController = showSplash(Route.SplashSecond.route)
        // The second tap lands while the splash still fades out.
        compose.mainClock.autoAdvance = false
        compose.onRoot().performClick()
        // Only 100 ms of clock time separates the taps, and with auto-advance off nothing else
        // moves the clock in between.
        compose.mainClock.advanceTimeBy(100)
        compose.onRoot().performClick()
        // Auto-advance goes back on so waitForIdle can run the remaining animations and navigation
        // to the end.
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
        // mapNotNull drops entries without a route. If both taps had navigated there would be two
        // AreYouPregnant entries, and a kept splash entry would also appear.
        assertEquals(listOf(Route.AreYouPregnant.route), navController.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
