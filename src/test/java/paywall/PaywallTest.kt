/*
 * Renders the paywall and the subscription management screen on a bare activity, with Koin from
 * startTestKoin and remote config values set before each test. The checks cover the listed prices,
 * that a purchase tap leaves the user unsubscribed, and that the entitlement flow follows Adapty's
 * paid-for-test flag. stop clears that flag and stops Koin, so neither state reaches the next
 * test.
 */
package paywall

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.preferences.RemoteConfigManager
import app.subscription.SubscriptionManager
import com.adapty.Adapty
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.startTestKoin

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so the folder exists for the activity's whole
     * life and is deleted only afterwards.
     */
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Runs after the activity exists, because initialize takes it; the close button's hiding lasts
     * zero and the trial switch starts on.
     */
    @Before
    fun remoteConfig() = RemoteConfigManager.initialize(
        compose.activity,
        mapOf("hide_paywall_close_duration" to 0L, "free_trial_switch_default_on" to true)
    )

    @After
    fun stop() {
        Adapty.setPaidForTest(false)
        stopKoin()
    }

    @Test
    fun paywallListsProductsAndAPurchaseLeavesTheUserUnpaid() = runBlocking<Unit> {
        val prefs = startTestKoin(compose.activity, folder.root)
        val viewModel = PaywallViewModel(prefs)
        compose.setContent { showPaywallScreen(rememberNavController(), viewModel) }

        // The weekly plan with its trial and the yearly plan, shown per week (39.99 / 52).
        compose.onNodeWithText("paywall price after trial $4.99").assertExists()
        compose.onNodeWithText("YEAR LABEL").assertExists()
        // The yearly price divided over 52 weeks is 0.769…, which the screen rounds to $0.77.
        compose.onNodeWithText("$0.77").assertExists()

        compose.onNodeWithText("YEAR LABEL").performClick()
        compose.onNodeWithText("start usage").performClick()
        // Lets the purchase tap's work settle before the flows are read.
        compose.waitForIdle()

        assertFalse(prefs.userSubscribedFlow.first())
        assertFalse(SubscriptionManager.getEntitlementFlow().first())
        // The paywall stays on screen, with the yearly plan still listed.
        compose.onNodeWithText("YEAR LABEL").assertExists()
    }

    @Test
    fun premiumAccessIsGrantedOnlyByTheProfile() = runBlocking<Unit> {
        startTestKoin(compose.activity, folder.root)
        compose.setContent { SubscriptionManagementScreen() }
        // Unpaid, the plan card has no access level to show.
        compose.onNodeWithText("premium").assertDoesNotExist()
        assertFalse(SubscriptionManager.getEntitlementFlow().first())

        // Setting the flag alone turns the entitlement flow true, with no screen involved.
        Adapty.setPaidForTest(true)
        assertTrue(SubscriptionManager.getEntitlementFlow().first())
    }
}
