/*
 * Drives the period tracker's onboarding from the welcome screen, through the onboarding pager, to
 * a plain "home" destination, and then checks what the screens stored and where the date page puts
 * its days. startGraph builds a fresh Koin graph for each test around the same AppPreferences
 * instance and in-memory database that the assertions read back, so the test sees exactly what the
 * screens wrote. Every test calls openTheLastPeriodPage first: it sets the Compose content,
 * captures navController and taps through the early pages by their visible strings. stopGraph
 * stops Koin and cancels the scope so that the next test can start Koin again.
 */
package onboarding

import ai.repository.PeriodRepository
import ai.repository.PregnancyCardStore
import ai.repository.PregnancyRepository
import ai.repository.TrackerRepository
import ai.repository.WellbeingRepository
import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.navigation2.Route
import app.period.viewmodel.PeriodViewModel
import app.preferences.AppPreferences
import app.preferences.PeriodPredictor
import app.preferences.currentDate
import app.pregnancy.ui.PregnancyViewModel
import app.ui.welcome.OnboardingOptions
import app.ui.welcome.Welcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.local.AppDatabase
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class OnboardingFlowTest {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Backs the preferences DataStore. SupervisorJob keeps one failed child from cancelling the
     * others, and stopGraph cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * JUnit creates a new instance for each test, so each test gets an empty database. Main-thread
     * queries are allowed because DAOs may be called from the test or UI thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Assigned in startGraph, which runs before any test body reads it.
     */
    private lateinit var prefs: AppPreferences

    // What the onboarding screens inject, built as the app's Koin graph builds it.
    @Before
    fun startGraph() {
        // The same Json settings that startTestKoin uses, so stored values encode as they do
        // elsewhere.
        val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = false }
        // The DataStore file lives in the TemporaryFolder, so every test starts with no stored
        // settings.
        prefs = AppPreferences(json, PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
        // Koin is global: stopKoin in stopGraph must run, or the next test's startKoin fails
        // because Koin is already started.
        startKoin {
            androidContext(app)
            modules(module {
                single { json }
                single { prefs }
                single { db }
                // Each DAO is bound by its own type so that the singleOf constructors below can
                // resolve their parameters.
                single { db.getPeriodLogDao() }
                single { db.getPeriodCycleDao() }
                single { db.getSymptomLogDao() }
                single { db.getWellbeingAffirmationDao() }
                singleOf(::PeriodPredictor)
                singleOf(::PeriodRepository)
                singleOf(::WellbeingRepository)
                singleOf(::TrackerRepository)
                singleOf(::PregnancyRepository)
                singleOf(::PregnancyCardStore)
                viewModelOf(::PeriodViewModel)
                viewModelOf(::PregnancyViewModel)
                viewModelOf(::OnboardingViewModel)
            })
        }
    }

    @After
    fun stopGraph() {
        stopKoin()
        scope.cancel()
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()
    /**
     * Raw numbers and R.string constants both pass through getString, so the tap always targets
     * the string the app currently resolves.
     */
    private fun click(id: Int) = click(app.getString(id))

    /**
     * Assigned inside setContent, so it is read only after the first composition.
     */
    private lateinit var navController: NavHostController

    // From the welcome to the period tracker's last-period date page.
    private fun openTheLastPeriodPage() {
        compose.setContent {
            navController = rememberNavController()
            // Both view models are taken once at NavHost level and handed to OnboardingScreen, so
            // they outlive page changes.
            val pregnancyViewModel: PregnancyViewModel = koinViewModel()
            val periodViewModel: PeriodViewModel = koinViewModel()
            // Welcome and the onboarding pager joined as NavigationKt joins them.
            NavHost(navController, startDestination = Route.Welcome.route) {
                composable(Route.Welcome.route) { Welcome(navController) }
                // The nested graph's back stack entry serves as the ViewModelStoreOwner below, so
                // every onboarding page shares one OnboardingViewModel.
                navigation(startDestination = Route.AreYouPregnant.route, route = "onboarding_flow") {
                    composable(Route.AreYouPregnant.route) { Text("are you pregnant") }
                    composable(
                        Route.Onboarding.route + "/{welcomeModule}",
                        arguments = listOf(navArgument("welcomeModule") { type = NavType.StringType })
                    ) { entry ->
                        val parent = remember(entry) { navController.getBackStackEntry("onboarding_flow") }
                        // Matched against each option's type name; first() throws
                        // NoSuchElementException when no option matches the argument.
                        val module = entry.arguments?.getString("welcomeModule")
                        OnboardingScreen(
                            navController, pregnancyViewModel, OnboardingOptions.getOptions().first { it.type.name == module },
                            koinViewModel(viewModelStoreOwner = parent), periodViewModel
                        )
                    }
                }
                // Main renders only the text "home", which the test looks for once onboarding
                // ends.
                composable(Route.Main.route) { Text("home") }
            }
        }

        click(R.string.menstrual_cycle)          // welcome: the period tracker
        click(2131822618)                        // start page
        click(2131821742)                        // birth year: the preset one
        click(R.string.motive_track_symptoms)    // motivations: tick one
        click(R.string.continueText)
        // The next page shows only the motivation that was ticked; the one left unticked must be
        // absent.
        compose.onNodeWithText(app.getString(R.string.motive_track_symptoms)).assertExists()
        compose.onNodeWithText(app.getString(R.string.motive_predict_period)).assertDoesNotExist()
        click(R.string.act_here_le_begin_journey)
        click(2131821742)                        // personalised insight
    }

    @Test
    fun periodTrackingFromWelcomeToHomeStoresTheAnswers() {
        // The reminders page asks for the notification permission; the user allows it.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        openTheLastPeriodPage()
        val today = LocalDate.currentDate()
        // Several nodes can read "1", so only clickable, enabled ones count and the first is
        // taken; the assertion below expects it to be this month's first day.
        compose.onAllNodesWithText("1").filter(hasClickAction() and isEnabled())[0].performClick()
        click(R.string.next)                     // last period: the 1st of this month
        click(R.string.yes)                      // regular cycle? yes
        click(R.string.common_bottom_navigation_next)
        click(2131821298)                        // reminders: allow
        val planReady = app.getString(2131821299)  // "generating" runs its course, then the plan is ready
        // fetchSemanticsNodes does not fail on an empty result, so each pass advances the virtual
        // clock one second only while the text is still missing, giving up to 20 seconds in all.
        repeat(20) { if (compose.onAllNodesWithText(planReady).fetchSemanticsNodes().isEmpty()) compose.mainClock.advanceTimeBy(1_000) }
        click(planReady)

        compose.onNodeWithText("home").assertExists()
        // Checks both the rendered text and the navigation destination, so a lookalike screen
        // cannot pass.
        assertEquals(Route.Main.route, navController.currentDestination?.route)
        // Choosing the menstrual cycle on the welcome stores DalnoLor as the module.
        assertEquals(WelcomeModule.DalnoLor, prefs.welcomeModule)
        assertEquals(LocalDate(today.year, today.month, 1), prefs.periodStartDate)
        // The preset birth year leads to a stored age of 25.
        assertEquals(25, prefs.profile.age)
    }

    @Test
    fun theDatePageShowsEachDayUnderItsWeekday() {
        openTheLastPeriodPage()
        // Horizontal centre of a node in root coordinates, used to line each day up with its
        // weekday header.
        fun x(node: SemanticsNodeInteraction) = node.fetchSemanticsNode().boundsInRoot.center.x
        val first = x(compose.onAllNodesWithText("1").filter(hasClickAction() and isEnabled())[0])
        // Keys are the default locale's short weekday names, which must match the header texts and
        // be unique on screen for onNodeWithText.
        val names = DayOfWeek.entries.associateBy { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
        // Picks the header whose centre lies nearest day 1's: with day 1 at x=230 and headers at
        // 172 and 228, the header at 228 is chosen.
        val column = names.keys.minBy { abs(x(compose.onNodeWithText(it)) - first) }
        val today = LocalDate.currentDate()
        assertEquals(LocalDate(today.year, today.month, 1).dayOfWeek, names.getValue(column))
    }
}
