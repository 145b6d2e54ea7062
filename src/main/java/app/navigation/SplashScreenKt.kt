/*
 * Shows the launch splash and decides where the app goes next. Three effects run on entry: one
 * starts the background zoom-out and logs a view event, one reveals the subtitle, and one waits,
 * checks a remote flag for a forced update, and then either shows an update sheet or navigates
 * away. Whether preferences hold a welcome module chooses short or long delays and animation
 * lengths throughout. The update sheet starts an immediate Play update through an activity-result
 * launcher, and a successful result from that launcher hides the sheet.
 */
package app.navigation

import life.femin.pregnancy.period.R

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import app.preferences.RemoteConfigManager
import app.preferences.TrackScreen as trackScreen
import app.ui.component.BottomSheet
import app.ui.theme.ColorPalette
import app.navigation2.Route
import forYou.HomeViewModel
import paywall.PaywallSource
import ui.dialog.ForceUpdateDialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import org.koin.compose.koinInject

/**
 * Each effect is keyed on a constant, so each runs once per entry into composition. Navigation
 * therefore happens at most once per visit.
 */
@Composable
fun SplashScreen(navController: NavController, homeViewModel: HomeViewModel) {
    val context = LocalContext.current
    val preferences: AppPreferences = koinInject()
    // Returning users (with a welcome module) get shorter delays and a faster animation
    val shouldStartFadeEffects =
        remember { mutableLongStateOf(if (preferences.welcomeModule != null) 1000L else 3200L) }
    val shouldRevealSubtitle =
        remember { mutableLongStateOf(if (preferences.welcomeModule != null) 400L else 1500L) }
    // This value is used as the Lottie playback speed, not as a size. A value of 4f plays the
    // animation four times faster for returning users.
    val scaleState = remember { mutableFloatStateOf(if (preferences.welcomeModule != null) 4f else 1f) }
    // The update-info task is requested once and remembered. The effect awaits this same Task, and
    // the update button later reads it.
    val appUpdateManager: AppUpdateManager = remember { AppUpdateManagerFactory.create(context) }
    val appUpdateInfoTask = remember { appUpdateManager.appUpdateInfo }

    val showForceUpdateDialog = remember { mutableStateOf(false) }
    // This is never set to true here, so the sheet's close action and dismissal both stay blocked.
    // Only a successful update result hides the sheet.
    val dismissForceUpdateDialog = remember { mutableStateOf(false) }

    // Set by the first effect, which moves greetingScale from 1.5 to 1. That change zooms the
    // background out.
    val coroutineLaunched = remember { mutableStateOf(false) }
    val showSubtitle = remember { mutableStateOf(false) }
    // Starts as false. If the flow has not emitted by the time navigation runs, the user counts as
    // unsubscribed for the paywall check.
    val isUserSubscribedFlow = preferences.userSubscribedFlow.collectAsStateWithLifecycle(false)

    // Track screen view
    trackScreen(Route.Splash.route)

    LaunchedEffect(true) {
        coroutineLaunched.value = true
        AnalyticsLogger.logEvent(context, "splash_1_seen")
    }

    // Subtitle effect
    LaunchedEffect(true) {
        // Waits 400 ms for returning users or 1500 ms for new ones before the subtitle slides in
        // and fades in.
        delay(shouldRevealSubtitle.value)
        showSubtitle.value = true
    }

    LaunchedEffect(true) {
        // Waits 1000 ms or 3200 ms, so the intro animations can play before any navigation.
        delay(shouldStartFadeEffects.value)
        try {
            if (RemoteConfigManager.getBoolean("should_force_update")) {
                // Awaited before the sheet is shown, so the button handler later finds a completed
                // task. If the await throws, the catch falls through to normal navigation.
                appUpdateInfoTask.await()
                showForceUpdateDialog.value = true
                return@LaunchedEffect
            }
        } catch (e: Exception) {
            // Any failure, from remote config or from the Play task, is only printed. The code
            // then continues as if no update were required.
            e.printStackTrace()
        }

        // Reached when no forced update is required or the check failed
        val isPregnancyNewHomeActive = RemoteConfigManager.getBoolean("pregnancy_new_home")
        // Stored before navigating, so the destination screens read the fresh flag.
        preferences.setPregnancyNewHome(isPregnancyNewHomeActive)

        val welcomeModule = preferences.welcomeModule
        val destinationRoot =
            if (welcomeModule == null) Route.SplashSecond else Route.Main

        // Popping Splash inclusively removes it from the back stack. If the paywall is opened
        // next, it is pushed on top of Main, and going back returns to Main.
        navController.navigate(destinationRoot.route) { popUpTo(Route.Splash.route) { inclusive = true } }

        // Premium page upon opening the app logic
        if (welcomeModule != null &&
            !isUserSubscribedFlow.value &&
            RemoteConfigManager.getBoolean("premium_page_home")
        ) navController.navigate(Route.Paywall(PaywallSource.SESSION_BEGINNING).route)
    }

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // Only a successful result from the update flow hides the sheet; on cancel it stays so
            // the user can start the update again.
            if (it.resultCode == Activity.RESULT_OK) {
                showForceUpdateDialog.value = false
            }
        }
    // The subtitle rises from 110 dp to 75 dp while offsetPercentAlpha fades it in. Both take 1500
    // ms for new users and 600 ms for returning ones.
    val logoOffsetFixed by animateDpAsState(
        targetValue = if (showSubtitle.value) 75.dp else 110.dp,
        animationSpec = tween(durationMillis = if (preferences.welcomeModule == null) 1500 else 600),
        label = ""
    )
    val offsetPercentAlpha by animateFloatAsState(
        targetValue = if (showSubtitle.value) 1f else 0f,
        animationSpec = tween(durationMillis = if (preferences.welcomeModule == null) 1500 else 600),
        label = ""
    )
    // The background zoom takes 2500 ms or 800 ms, starting as soon as the first effect flips
    // coroutineLaunched.
    val greetingScale by animateFloatAsState(
        targetValue = if (coroutineLaunched.value) 1f else 1.5f,
        animationSpec = tween(durationMillis = if (preferences.welcomeModule == null) 2500 else 800),
        label = ""
    )
    // The composition loads asynchronously from a raw resource and is null until it is ready.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.global_success_2e7j))

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Animated background
        Image(
            painter = painterResource(id = R.drawable.login_splash),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .scale(
                    greetingScale
                ),
            contentScale = ContentScale.Crop
        )
        // Plays once (iterations = 1) at the speed chosen in scaleState, shifted 50 dp above
        // centre.
        LottieAnimation(
            composition = lottieComposition,
            modifier = Modifier
                .scale(0.8f)
                .offset(0.dp, (-50).dp),
            speed = scaleState.floatValue,
            iterations = 1
        )
        // The subtitle stays invisible (alpha 0) until showSubtitle flips.
        Text(
            textAlign = TextAlign.Center,
            text = stringResource(R.string.uyn_uvt_all),
            modifier = Modifier
                .fillMaxHeight()
                .offset(y = logoOffsetFixed)
                .alpha(offsetPercentAlpha),
            color = ColorPalette.textPrimary(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.inter_semibold))
        )

        // Shown only from the forced-update branch, which returns before navigating. In that case
        // the splash stays on screen under the sheet.
        if (showForceUpdateDialog.value) {
            BottomSheet(
                onClose = {
                    if (dismissForceUpdateDialog.value) {
                        showForceUpdateDialog.value = false
                    }
                },
                allowDismiss = dismissForceUpdateDialog.value
            ) {
                ForceUpdateDialog {
                    // The sheet only appears after the await succeeded, so here the task has
                    // completed and its result holds the update info. IMMEDIATE requests the
                    // full-screen update flow.
                    if (appUpdateInfoTask.isComplete) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfoTask.result,
                            launcher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )
                    }
                }
            }
        }
    }
}
