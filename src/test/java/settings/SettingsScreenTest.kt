package settings

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.navigation.ScreenViewModel
import app.preferences.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.femin.pregnancy.period.MainActivity
import life.femin.pregnancy.period.MyApplication
import locale.util.WelcomeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import units.UnitPreferences

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    // The units dialog lists its rows in a LazyColumn, whose layout needs androidx.collection 1.5
    // (OrderedScatterSet); the build's class path has 1.4.2, so the dialog cannot open under test yet.
    @Test
    fun unitPickedInAppearanceIsStoredAndShown() {
        val prefs = startTestKoin(compose.activity, folder.root)
        // Robolectric's region is the US, so imperial is the unit until one is picked.
        compose.setContent { AppearanceScreen(ScreenViewModel()) }
        compose.onNodeWithText("imperial").assertExists()

        compose.onNodeWithText("units").performClick()
        compose.onNodeWithText("metric").performClick()
        assertEquals(UnitPreferences.Metric, prefs.unitType)
    }

    @Test
    fun cycleLengthSetInSettingsIsStoredAndShown() = runBlocking<Unit> {
        val prefs = startTestKoin(compose.activity, folder.root)
        compose.setContent { SettingsScreen(rememberNavController()) }
        compose.onNodeWithText("28 days").performClick()

        // Smart calculation holds the length, so it is switched off before the length is stepped.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.onNodeWithText("28").onSiblings().filter(hasClickAction())[1].performClick()
        compose.onNodeWithText("save").performClick()

        assertEquals(29, prefs.periodCycleDayCountFlow.first())
        assertEquals(false, prefs.smartCalculateCycleLengthFlow.first())
        compose.onNodeWithText("29 days").assertExists()
    }

    @Test
    @Config(application = MyApplication::class)
    fun switchingModuleFromSettingsStoresTheNewModule() {
        val prefs = GlobalContext.get().get<AppPreferences>()
        prefs.setWelcomeModule(WelcomeModule.DalnoLor)
        ActivityScenario.launch<MainActivity>(Intent(compose.activity, MainActivity::class.java)).use { scenario ->
            compose.mainClock.advanceTimeBy(4_000)
            compose.onNodeWithContentDescription("profile").performClick()
            compose.onNodeWithText("get pregnant").performClick()
            compose.onNodeWithText("switch to get pregnant tracker").performClick()
            compose.waitForIdle()
            // The list now offers the module left behind instead of the one chosen.
            compose.onNodeWithText("get pregnant").assertDoesNotExist()
            compose.onNodeWithText("menstrual cycle").assertExists()
        }
        assertEquals(WelcomeModule.GetPregnant, prefs.welcomeModule)
    }
}
