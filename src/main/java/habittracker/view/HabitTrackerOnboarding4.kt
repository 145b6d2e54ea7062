/*
 * Shows the last habit tracker onboarding screen, which asks for notification permission and then
 * leaves onboarding for the habit tracker. Two effects control the exit. One runs once on entry
 * and skips straight ahead when no permission result has arrived yet and notifications need no
 * request or are already granted. The other reacts when the permission flow holds a non-null
 * result. The primary button marks the habit tracker as the permission's source and fires the
 * request callback held by AnalyticsHelper, while the skip button exits directly. Every exit goes
 * through completeOnboarding.
 */
package habittracker.view

import app.content.AnalyticsHelper
import life.femin.pregnancy.period.R
import app.navigation2.Route
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.button.AppTextButton as SimpleTextButton
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import notifications.NotificationType
import org.koin.compose.koinInject
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import app.preferences.NotificationPermissions

@Composable
fun HabitTrackerOnboarding4(
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val appPreferences = koinInject<AppPreferences>()

    // The permission result arrives through a flow. Null means no result has been delivered yet,
    // and any non-null value ends onboarding in the second effect below, whatever that value
    // holds.
    val notificationGranted = AnalyticsHelper
        .permissionFlow()
        .collectAsState()

    /**************************************************
     * PUSH NOTIFICATIONS
     **************************************************************************************************************************/
    LaunchedEffect(true) {
        // Below Android 13 (TIRAMISU) there is no runtime notification permission, so the screen
        // is skipped. On newer versions it is skipped only if the permission is already granted.
        // Because the effect is keyed on true, this check runs once each time the screen enters
        // composition.
        if (
            notificationGranted.value == null &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    NotificationPermissions.isNotificationPermissionGranted(context))
        ) {
            completeOnboarding(context, appPreferences, navController)
        }
    }

    LaunchedEffect(notificationGranted.value) {
        if (notificationGranted.value != null) {
            // This runs each time the collected value changes. The effect's coroutine scope is
            // passed to the logging call before the screen is left.
            AnalyticsHelper.logPermissionGranted(this)
            completeOnboarding(context, appPreferences, navController)
        }
    }

    /**************************************************
     * UI
     **************************************************************************************************************************/
    Box(modifier = modifier
        .fillMaxSize()
        .padding(MaterialTheme.spacing.small), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header
            Column(
                verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.habittracker_onboarding_screen_title),
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp, top = MaterialTheme.spacing.large, end = 0.dp, bottom = 0.dp
                        ),
                    color = ColorPalette.textPrimary(),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.habittracker_onboarding_screen_description),
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp
                        ),
                    color = ColorPalette.textPrimary(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            Image(
                painter = painterResource(R.drawable.habittracker_premium_pic),
                contentDescription = "",
                modifier = modifier.fillMaxWidth()
            )
            // Footer
            Column(
                verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
            ) {
                // The permission source is set before the request is invoked. If no request
                // callback is registered, the click only sets the source.
                RoundedIconButton(
                    modifier = modifier
                        .padding(
                            top = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.large
                        ),
                    textRes = R.string.habit_alarm_halfscreen_buttontext,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    height = 50.dp,
                    onClick = {
                        AnalyticsHelper.setPermissionStatus(NotificationType.HABIT_TRACKER)
                        AnalyticsHelper.getNotificationPermissionRequest()?.invoke()
                    })
                // Skipping leaves the screen the same way a permission result does, so the
                // onboarding flag is stored even when no permission decision was made.
                SimpleTextButton(
                    text = stringResource(R.string.habit_alarm_skip_button),
                    fontWeight = FontWeight.Light,
                    onClick = {
                        completeOnboarding(context, appPreferences, navController)
                    }
                )
            }
        }
    }
}

/**
 * Logs the completion event and records in preferences that habit onboarding was shown. It then
 * navigates to the habit tracker route with the onboarding entries removed.
 */
private fun completeOnboarding(context: Context, appPreferences: AppPreferences, navController: NavController) {
    AnalyticsLogger.logEvent(context, "habit_onboarding_completed")
    appPreferences.setHabitOnboardingShowed()
    navigateAndClearOnboarding(navController, Route.HabitTracker.route)
}

// Navigates and removes the onboarding screens from the back stack
fun navigateAndClearOnboarding(navController: NavController, destination: String) {
    navController.navigate(destination) {
        // With inclusive set to true, popUpTo removes HabitOnboarding1 itself along with every
        // entry above it. Pressing back from the destination therefore skips the whole onboarding
        // flow.
        popUpTo(Route.HabitOnboarding1.route) { inclusive = true }
    }
}
