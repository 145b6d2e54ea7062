package app.navigation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.preferences.AppPreferences
import app.preferences.RemoteConfigManager as RemoteConfig
import app.preferences.TrackScreen
import app.preferences.AnalyticsLogger.logEvent
import app.navigation2.Route as Screen
import app.ui.theme.TextPrimary as PrimaryTextColor
import app.ui.theme.spacing
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import forYou.HomeViewModel
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import java.util.Locale

/**
 * Second splash screen of the application.
 *
 * Displays an animated background image, a title row and a looping Lottie animation.
 * Automatically navigates to the next screen after a configurable duration using Remote Config.
 * Manual navigation can also occur via user interaction on the UI.
 *
 * @param navController Navigation controller used to transition between screens.
 * @param homeViewModel ViewModel for managing home screen logic (not directly used here).
 */
@Composable
fun SplashSecondScreen(
    navController: NavController,
    homeViewModel: HomeViewModel
) {

    // Current context for analytics logging

    val context = LocalContext.current
    val appPreferences: AppPreferences = koinInject()

    // Lottie animation shown near the bottom of the screen
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.splash_second_animation)
    )


    // Animation state flags for UI elements
    val isContentVisible = remember { mutableStateOf(false) }
    // Both flags start false and are set only by the delayed effect below, so the title row and
    // the Lottie animation begin hidden and offset.
    val isLogoVisible = remember { mutableStateOf(false) }
    val isButtonVisible = remember { mutableStateOf(false) }




    // Tracks the screen view with the route name
    TrackScreen(Screen.SplashSecond.route)

    // Vertical offset for sliding the top image in from below
    val slideUpOffset by animateDpAsState(
        targetValue = if (isContentVisible.value) 0.dp else 40.dp,
        animationSpec = tween(durationMillis = 2000),
        label = ""
    )
    // Alpha animation for fading in the top image
    val alphaFlag by animateFloatAsState(
        targetValue = if (isContentVisible.value) 1f else 0f,
        animationSpec = tween(durationMillis = 2000),
        label = ""
    )
    // Vertical offset for sliding the title row in
    val slideUpOffset2 by animateDpAsState(
        targetValue = if (isLogoVisible.value) 0.dp else 50.dp,
        animationSpec = tween(durationMillis = 1500),
        label = ""
    )
    // Alpha for the title row icons and title
    val alphaFlag2 by animateFloatAsState(
        targetValue = if (isLogoVisible.value) 1f else 0f,
        animationSpec = tween(durationMillis = 2500),
        label = ""
    )

    // Alpha for the subtitle
    val slideUpOffset3 by animateFloatAsState(
        targetValue = if (isLogoVisible.value) 0.5f else 0f,
        animationSpec = tween(durationMillis = 2500),
        label = ""
    )

    // Scale of the background image
    val rowAlphaVmin by animateFloatAsState(
        targetValue = if (isLogoVisible.value) 1f else 1.5f,
        animationSpec = tween(durationMillis = 2500),
        label = ""
    )

    // Scale of the title row
    val textAlphaHdp by animateFloatAsState(
        targetValue = if (isLogoVisible.value) 1f else 1.5f,
        animationSpec = tween(durationMillis = 2000),
        label = ""
    )

    // Vertical offset of the Lottie animation
    val buttonScaleSp by animateDpAsState(
        targetValue = if (isButtonVisible.value) 0.dp else 40.dp,
        animationSpec = tween(durationMillis = 2000),
        label = ""
    )

    // Alpha of the Lottie animation
    val buttonAlphaPx by animateFloatAsState(
        targetValue = if (isButtonVisible.value) 1f else 0f,
        animationSpec = tween(durationMillis = 2000),
        label = ""
    )


    // Launch effect to mark screen load, log an event, and trigger auto-navigation after a delay
    LaunchedEffect(true) {
        // Set before the Remote Config read so the top image starts its 2000 ms fade and slide
        // without waiting on that call.
        isContentVisible.value = true
        logEvent(context, "splash_2_seen")
        // A duration of zero or less turns auto-navigation off, so the screen then stays until the
        // user taps it.
        val duration = RemoteConfig.getLong("splash_2_skip_duration")
        if (duration > 0) {
            // The effect is keyed on a constant, so this wait runs once while the screen stays in
            // composition. If the screen leaves composition first, the coroutine is cancelled and
            // neither the event nor the navigation happens.
            delay(duration)
            // The same route rule appears in the two tap handlers below. All three must change
            // together, or a tap and a timeout would lead to different screens. Each takes this
            // splash off the back stack and opens the next screen once, however many taps come.
            val route =
                if (appPreferences.welcomeModule != null) Screen.Main.route else Screen.AreYouPregnant.route

            // Only timed navigation logs this event; the tap handlers navigate without logging.
            logEvent(context, "splash_2_skipped")
            navController.navigate(route) { popUpTo(Screen.SplashSecond.route) { inclusive = true }; launchSingleTop = true }
        }
    }


    // Reveal the title row, then the Lottie animation, half a second apart
    LaunchedEffect(true) {
        // These timings give the title row at 500 ms and the Lottie animation at 1000 ms. The
        // background scale, 1.5 down to 1 over 2500 ms, starts with the title row and settles at
        // about 3000 ms.
        delay(500)
        isLogoVisible.value = true
        delay(500)
        isButtonVisible.value = true
    }

    // Root container; a tap anywhere navigates on
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                val route =
                    if (appPreferences.welcomeModule != null) Screen.Main.route else Screen.AreYouPregnant.route
                navController.navigate(route) { popUpTo(Screen.SplashSecond.route) { inclusive = true }; launchSingleTop = true }
            },
        contentAlignment = Alignment.Center
    ) {

        // === Background image, scaled down as the title row appears ===
        Image(
            painter = painterResource(id = R.drawable.home_cta_pink),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .scale(rowAlphaVmin),
            contentScale = ContentScale.Crop
        )

        // === Animated foreground elements ===
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spacer weights 1.5, 1, 1 and 1.5 split the leftover height out of 5. The top and
            // bottom gaps each get 30% and the two middle gaps each get 20%.
            Spacer(modifier = Modifier.weight(1.5f))
            // Top image
            Image(
                painter = painterResource(id = R.drawable.ic_background_streak_v2),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = slideUpOffset)
                    .alpha(alphaFlag)
            )
            Spacer(modifier = Modifier.weight(1f))
            // Title row, always laid out left to right
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr)
            {
                // The offset and scale come before the padding, so the 60 dp inset is scaled along
                // with the row. It is enlarged at 1.5 and ends at its true size at 1.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(y = slideUpOffset2)
                        .scale(textAlphaHdp)
                        .padding(horizontal = 60.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 20 dp offset only shifts where the icon is drawn, not its layout slot,
                    // so it overlaps the text column. Because the direction is forced to Ltr, this
                    // icon always stays on the left.
                    Image(
                        painter = painterResource(id = R.drawable.ic_emotional_check),
                        contentDescription = null,
                        modifier = Modifier
                            .offset(x = 20.dp)
                            .alpha(alphaFlag2)
                    )
                    // Weight 1 gives the text column all the width left after the two icons.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.git_check_for_milestones),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            color = PrimaryTextColor,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.alpha(alphaFlag2),
                        )
                        // The subtitle fades only to 0.5 alpha, so it always stays half
                        // transparent. It is upper-cased with the device's default locale.
                        Text(
                            text = stringResource(id = R.string.reflection_notification_title).uppercase(Locale.getDefault()),
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            color = PrimaryTextColor,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.alpha(slideUpOffset3),
                        )
                    }
                    // This mirrors the left icon's offset, so both icons move toward the centre by
                    // the same amount.
                    Image(
                        painter = painterResource(id = R.drawable.ic_result_emotional),
                        contentDescription = null,
                        modifier = Modifier
                            .offset(x = (-20).dp)
                            .alpha(alphaFlag2)
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))


            // Looping Lottie animation at the bottom, tappable without ripple
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .height(150.dp)
                    .offset(y = buttonScaleSp)
                    .alpha(buttonAlphaPx)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {

                        // This inner clickable takes the tap, so the root Box handler does not
                        // also run. Both handlers resolve the same route.
                        val route =
                            if (appPreferences.welcomeModule != null) Screen.Main.route else Screen.AreYouPregnant.route
                        navController.navigate(route) { popUpTo(Screen.SplashSecond.route) { inclusive = true }; launchSingleTop = true }

                    },
                iterations = LottieConstants.IterateForever
            )
            Spacer(modifier = Modifier.weight(1.5f))
        }
    }

}
