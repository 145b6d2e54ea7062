/*
 * Shows a habit tracker onboarding screen with a headline, two text lines, a two-layer Lottie
 * illustration and a button that navigates to the HabitOnboarding2 route. Content remembers two
 * Boolean states and launches onboardingAnimationSequence, which flips them on a fixed timetable
 * for as long as the coroutine runs. Each recomposition reads the flags through the small getter
 * helpers to decide whether the base animation plays and whether the overlay is drawn. The title
 * calls appearAnimation with no argument, and the later elements pass 300, 300, 600 and 900.
 */
package habittracker.view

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.navigation2.Route.HabitOnboarding2
import app.preferences.animatedSlideAndFade as appearAnimation
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.TextSecondary as BodyTextColor
import app.ui.theme.TextPrimary as HeadingTextColor
import app.ui.theme.spacing
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object HabitTrackerOnboardingScreen {
    /**
     * Returns the loaded composition, or null while loading is still running or has failed;
     * LottieAnimation accepts the nullable value directly.
     */
    private fun unwrapFirstPainter(state: LottieCompositionResult): LottieComposition? {
        return state.value
    }

    private fun unwrapSecondPainter(state: LottieCompositionResult): LottieComposition? {
        return state.value
    }

    private fun navigateToNextScreen(navController: NavController) {
        navController.navigate(HabitOnboarding2.route)
    }

    /**
     * The first and second getters and setters all act on the value of whichever MutableState is
     * passed, so which flag changes depends only on the argument, not on the function name.
     */
    private fun isFirstVisible(state: VisibilityState): Boolean {
        return state.value
    }

    private fun setFirstVisible(state: VisibilityState, value: Boolean) {
        state.value = value
    }

    private fun isSecondVisible(state: VisibilityState): Boolean {
        return state.value
    }

    private fun setSecondVisible(state: VisibilityState, value: Boolean) {
        state.value = value
    }

    /**
     * Delegates to the setter; writing a state that Content read during composition schedules a
     * recomposition.
     */
    private fun updateFirstVisible(state: VisibilityState, value: Boolean) {
        setFirstVisible(state, value)
    }

    private fun updateSecondVisible(state: VisibilityState, value: Boolean) {
        setSecondVisible(state, value)
    }

    // Starts the base animation, then overlays the second one, and repeats the cycle after a short pause.
    private suspend fun onboardingAnimationSequence(
        secondVisible: VisibilityState,
        firstVisible: VisibilityState
    ) {
        // Timeline from launch: secondVisible turns true at 1300 ms and firstVisible at 4000 ms,
        // and the loop first clears both flags at 5300 ms.
        delay(1300)
        updateSecondVisible(secondVisible, true)
        delay(2700)
        updateFirstVisible(firstVisible, true)
        delay(1300)
        // Each pass clears both flags, waits 1600 ms in total, sets secondVisible, waits 2700 ms,
        // sets firstVisible and waits 1300 ms, so one cycle lasts 5600 ms. The loop only stops
        // when the coroutine is cancelled at one of its delay calls.
        while (true) {
            updateFirstVisible(firstVisible, false)
            updateSecondVisible(secondVisible, false)
            delay(300)
            delay(1300)
            updateSecondVisible(secondVisible, true)
            delay(2700)
            updateFirstVisible(firstVisible, true)
            delay(1300)
        }
    }

    @Composable
    fun Content(navController: NavController, modifier: Modifier = Modifier) {
        val firstImage = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.habit_tracker_onboarding_first))
        val secondImage = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.habit_tracker_onboarding_second))
        // Both flags start false, so for the first 1300 ms the base animation is paused and the
        // overlay is not composed.
        val firstVisible = remember { mutableStateOf(false) }
        val secondVisible = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()

        // Keyed on Unit, the effect starts the sequence once per entry into composition. The
        // sequence runs in the remembered scope, which is cancelled when Content leaves
        // composition.
        LaunchedEffect(Unit) {
            scope.launch { onboardingAnimationSequence(secondVisible, firstVisible) }
        }

        Box(modifier = modifier.fillMaxSize().padding(MaterialTheme.spacing.medium)) {
            // SpaceBetween spreads any leftover height between the three children: the text block,
            // the illustration and the button.
            Column(
                modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween
            ) {

                Column {
                    Text(
                        text = stringResource(R.string.habit_tracker_onboarding_title),
                        modifier = modifier.fillMaxWidth()
                            .padding(top = MaterialTheme.spacing.extraLarge)
                            .appearAnimation(),
                        color = HeadingTextColor,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = stringResource(R.string.habittracker_onboarding_screen_006),
                        modifier = modifier.fillMaxWidth().padding(top = 20.dp).appearAnimation(300L),
                        color = BodyTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Thin,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = stringResource(R.string.habit_tracker_onboarding_description),
                        modifier = modifier.fillMaxWidth().appearAnimation(300L),
                        color = BodyTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Thin,
                        textAlign = TextAlign.Center
                    )
                }

                Box(
                    modifier = modifier.weight(1f)
                        .padding(vertical = MaterialTheme.spacing.medium)
                        .appearAnimation(600L),
                    contentAlignment = Alignment.Center
                ) {
                    // The base composition plays only while secondVisible is true, so clearing
                    // that flag pauses it in place rather than removing it. IterateForever makes
                    // it repeat while it plays.
                    LottieAnimation(
                        composition = unwrapFirstPainter(firstImage),
                        isPlaying = isSecondVisible(secondVisible),
                        iterations = LottieConstants.IterateForever,
                        contentScale = ContentScale.Fit
                    )

                    // The overlay exists only while firstVisible is true and is aligned to the top
                    // centre of the Box, drawn over the base animation.
                    if (isFirstVisible(firstVisible)) {
                        LottieAnimation(
                            composition = unwrapSecondPainter(secondImage),
                            modifier = modifier.align(Alignment.TopCenter),
                            iterations = LottieConstants.IterateForever,
                            contentScale = ContentScale.Fit
                        )
                    }
                }

                // The button gets the largest appearAnimation value on the screen. Its click goes
                // through navigateToNextScreen to the HabitOnboarding2 route.
                RoundedIconButton(
                    modifier = modifier
                        .padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.large)
                        .appearAnimation(900L),
                    textRes = R.string.actionButton_003,
                    height = 50.dp,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    onClick = { navigateToNextScreen(navController) },
                )
            }
        }
    }
}

/**
 * Boolean MutableState shared between Content, which reads it during composition, and the sequence
 * coroutine, which writes it.
 */
private typealias VisibilityState = MutableState<Boolean>
