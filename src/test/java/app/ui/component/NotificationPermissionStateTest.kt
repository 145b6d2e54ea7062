/*
 * Robolectric Compose tests of rememberNotificationPermissionState through its requestPermission
 * call. A granted permission calls onGranted with no sheet. A first request without the permission
 * goes to the system, and a later one opens a sheet whose button opens the app's notification
 * settings and then closes. prompt composes the state and hands it out once composition is idle.
 */
package app.ui.component

import android.Manifest
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionStateTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * setContent assigns the state during composition, and runOnIdle waits for that before
     * returning it.
     */
    private fun prompt(onGranted: () -> Unit = {}): NotificationPermissionState {
        lateinit var state: NotificationPermissionState
        compose.setContent { state = rememberNotificationPermissionState(onGranted = onGranted, onDeny = {}) }
        return compose.runOnIdle { state }
    }

    @Test
    fun aGrantedPermissionGoesStraightOn() {
        // Granted before the state is composed, so the state sees the permission at once.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var granted = false
        val state = prompt { granted = true }
        // Called through runOnIdle so that it runs on the UI thread after composition has settled.
        compose.runOnIdle { state.requestPermission() }
        assertTrue(granted)
        compose.onNodeWithText("enable notification").assertDoesNotExist()
    }

    @Test
    fun theFirstRequestAsksTheSystemRatherThanOpeningTheSheet() {
        val state = prompt()
        compose.runOnIdle { state.requestPermission() }

        // Robolectric records the request instead of showing a dialog, and it never answers.
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)
        compose.onNodeWithText("enable notification").assertDoesNotExist()
    }

    @Test
    fun withoutItTheSheetOpensTheAppsNotificationSettings() {
        val state = prompt()
        compose.runOnIdle { state.requestPermission() } // asked once, the system gives no answer
        // The second call, with the permission still missing, opens the sheet instead.
        compose.runOnIdle { state.requestPermission() }
        compose.onNodeWithText("enable notification").performClick()

        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(compose.activity.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // The click also closes the sheet.
        compose.onNodeWithText("enable notification").assertDoesNotExist()
    }
}
