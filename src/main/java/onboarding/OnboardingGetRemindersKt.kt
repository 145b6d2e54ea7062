/*
 * Shows an onboarding screen that asks for notification permission and then moves on through
 * onNext. Its title and image come from the first TrackerType that matches the welcome module's
 * type and the stored profile age. When the column is positioned, a flag turns true and starts
 * staggered entry animations for each child. The main button logs a request and opens the system
 * permission dialog. The result callback advances and logs granted or denied. The "not now" button
 * appears only while the remote config flag allows it; it logs a denial and also advances.
 */
package onboarding

import app.ui.button.RoundedButton as PrimaryButton
import app.ui.animation.VerticalSlideDirection
import app.ui.animation.animateAlpha as animateFadeIn
import app.ui.animation.animateScaleIn
import app.ui.animation.animateSlideVertically as animateSlideIn
import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import org.koin.compose.koinInject
import app.ui.welcome.WelcomeModuleData
import app.ui.theme.TextSecondary
import app.ui.theme.TitleTextStyle as headingTextStyle
import app.ui.theme.spacing
import app.preferences.RemoteConfigManager as RemoteConfig
import app.preferences.AppPreferences as UserPreferences
import app.preferences.AnalyticsLogger.logEvent

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardingGetReminders(
    welcomeModuleData: WelcomeModuleData,
    onNext: () -> Unit
) {
    // Captured here so the non-composable helpers and the permission callback can log analytics
    // events.
    val context = LocalContext.current
    // Becomes true once the layout is positioned and starts the entry animations.
    var notificationsEnabled by remember { mutableStateOf(false) }
    val pref = koinInject<UserPreferences>()
    // Read once and remembered, so a later change to the profile age does not change the title or
    // image while this screen stays in composition.
    val age = remember { pref.profile.age }
    // Picks the first entry in declaration order whose module type matches and whose age range
    // contains the age. If nothing matches, it falls back to DalnoLorTeen.
    val dalnoLorType = remember {
        TrackerType.entries.find {
            welcomeModuleData.type == it.moduleType && (age in it.ageRange)
        } ?: TrackerType.DalnoLorTeen
    }

    // onNext runs before logging, so the screen advances whether permission was granted or
    // refused.
    fun onPermissionsResult(isGrantedMap: Map<String, Boolean>) {
        onNext()
        // all() on an empty map is true, so a result with no entries is logged as granted.
        if (isGrantedMap.values.all { it }) {
            logEvent(context, "notif_permission_granted")
        } else {
            logEvent(context, "notif_permission_denied")
        }
    }

    // The notification permission only exists at runtime from API 33 on.
    val notificationPermissionState = rememberMultiplePermissionsState(
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                "android.permission.POST_NOTIFICATIONS"
            )
        } else {
            // Below API 33 the state holds no permissions at all.
            emptyList()
        }
    ) {
        // The result arrives as a map from permission name to whether it was granted.
        onPermissionsResult(it)
    }

    // Remote config decides whether the "no thanks" button is shown.
    var reminderEnabled by remember {
        // Starts true, so the "not now" button is shown until the config value arrives; a false
        // value then removes it.
        mutableStateOf(true)
    }

    // Keyed on a constant, so the config lookup runs once when the screen enters composition and
    // is not repeated on recomposition.
    LaunchedEffect(true) {
        val config = RemoteConfig.getBoolean("show_get_reminder_nothanks")
        reminderEnabled = config
    }
    Column(modifier = Modifier
        .onGloballyPositioned { notificationsEnabled = true }
        .fillMaxWidth()
        .verticalScroll(state = rememberScrollState())
        .padding(MaterialTheme.spacing.medium)
        .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // No delay is given, so the title animates first; later children use delays of 400, 600,
        // 800 and 1200 ms, in top-to-bottom order.
        Text(
            modifier = Modifier
                .animateSlideIn(visible = notificationsEnabled),
            text = stringResource(dalnoLorType.titleRes),
            style = headingTextStyle
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        Image(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = MaterialTheme.spacing.small)
                .weight(1f)
                .animateFadeIn(visible = notificationsEnabled, delayMillis = 400),
            painter = painterResource(dalnoLorType.drawable),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        Text(
            modifier = Modifier.animateFadeIn(visible = notificationsEnabled, delayMillis = 600),
            color = TextSecondary,
            text = stringResource(id = 2131822851),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        // Tapping logs the request event before launching the dialog, so it always comes before
        // the granted or denied event from the callback.
        PrimaryButton(
            modifier = Modifier
                .animateScaleIn(visible = notificationsEnabled, delayMillis = 800),
            textRes = 2131821298,
            fillMaxWidth = true,
            onClick = { requestPermission(context, notificationPermissionState) }
        )
        // Leaving out both the spacer and the button keeps the bottom spacing even when the option
        // is hidden.
        if (reminderEnabled) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            TextButton(
                onClick = { onNotNowClicked(context, onNext) },
                modifier = Modifier
                    .animateSlideIn(
                        direction = VerticalSlideDirection.Bottom,
                        visible = notificationsEnabled,
                        delayMillis = 1200
                    ),
                content = OnboardingGetRemindersSingletons.textButtonContent
            )
        }
    }
}

/**
 * Logs the same event as a refused permission, so the two cases are not told apart in analytics.
 */
private fun onNotNowClicked(context: Context, onNext: () -> Unit) {
    logEvent(context, "notif_permission_denied")
    onNext()
}

/**
 * Only launches the request; the outcome is handled by the callback given when the permission
 * state was created.
 */
@OptIn(ExperimentalPermissionsApi::class)
private fun requestPermission(
    context: Context,
    permissionState: MultiplePermissionsState
) {
    logEvent(context, "notif_permission_requested")
    permissionState.launchMultiplePermissionRequest()
}
