/*
 * Robolectric Compose tests of RateDialog against preferences from startTestKoin. Whether the
 * dialog shows depends on the stored skip count or the shouldShow flag, and a high star rating
 * leads to the store page. Remote config is set before each test and Koin is stopped after it, so
 * each test starts Koin itself on a fresh temporary folder.
 */
package app.rate

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.preferences.RemoteConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.startTestKoin

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    /**
     * Order 0 makes the folder exist before the compose rule starts the activity, and the tests
     * hand both to startTestKoin.
     */
    @get:Rule(order = 0)
    val folder = TemporaryFolder()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Runs before each test so that RateDialog can read min_rate_to_store, and the rating test
     * relies on the value 4.
     */
    @Before
    fun remoteConfig() = RemoteConfigManager.initialize(compose.activity, mapOf("min_rate_to_store" to 4L))

    @After
    fun stop() = stopKoin()

    @Test
    fun showsOnEveryFifthSkipOrWhenForced() {
        val prefs = startTestKoin(compose.activity, folder.root)
        // Brings the stored skip counter to 1 before the dialog first composes.
        prefs.incrementRateAppSkipCounter()
        var dismissed = 0
        var forced by mutableStateOf(false)
        compose.setContent { RateDialog(onDismiss = { dismissed++ }, shouldShow = forced) }

        // One skip is not a multiple of five: the dialog stays hidden, closes itself and counts a skip.
        compose.onNodeWithText("rate card ok").assertDoesNotExist()
        assertEquals(1, dismissed)
        // The hidden dialog's own skip moved the counter from 1 to 2.
        assertEquals(2, prefs.rateAppSkipCount)

        // forced is Compose state, so this change recomposes RateDialog with shouldShow set to
        // true.
        forced = true
        compose.onNodeWithText("rate card ok").assertExists()
    }

    @Test
    fun aHighRatingOpensTheStoreAndStopsTheDialog() {
        val prefs = startTestKoin(compose.activity, folder.root)
        var dismissed = 0
        compose.setContent { RateDialog(onDismiss = { dismissed++ }) }

        // A fresh install has no skips, so the dialog shows; the exit icon comes first, then the stars.
        compose.onNodeWithText("rate card ok").assertExists()
        // Index 5 is the fifth star, a rating of 5, which is at least the min_rate_to_store of 4.
        compose.onAllNodes(hasClickAction())[5].performClick()
        compose.onNodeWithText("start card result").performClick()
        compose.onNodeWithText("rate card in google").performClick()

        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.endsWith("id=" + compose.activity.packageName))
        assertEquals(1, dismissed)
        // Once the store has been opened the preference is cleared, so the dialog will not show
        // again.
        assertFalse(prefs.getShouldShowRateApp())
    }
}
