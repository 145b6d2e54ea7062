/*
 * Shows the user's current wellbeing streak as a trophy, a counted-up day number, congratulation
 * texts and a progress bar toward the next multiple of ten. The streak count is read once from
 * AppPreferences at first composition, and every text and the bar are built from it. A
 * LoopingAudioPlayer held in remembered state plays a sound with a haptic tap 450 ms after entry.
 * Lifecycle events pause or release that player, and it is released again when the screen leaves
 * composition. Continue pops the back stack to return to the previous destination.
 */
package app.wellbeing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.preferences.AppPreferences
import app.preferences.LoopingAudioPlayer
import app.preferences.SpannableText
import app.preferences.AnimationHelpers
import app.preferences.animatedSlideAndFade
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.component.ProgressView as StreakProgressBar
import app.ui.component.TextWithStroke
import app.ui.component.roundToNextStep
import app.ui.theme.TextStroke as StreakStroke
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import kotlinx.coroutines.delay
import org.koin.compose.koinInject

@Composable
fun WellbeingStreakScreen(navController: NavController) {

    val context = LocalContext.current
    val preferences = koinInject<AppPreferences>()
    // remember reads the streak only on first composition, so a value saved to preferences while
    // the screen is showing does not reach it.
    val streakDays by remember { mutableIntStateOf(preferences.getCurrentStreak()) }
    val hapticFeedback = LocalHapticFeedback.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps one player instance across recompositions. Creating it bare in the body would
    // make a new player on every recomposition, and the effects below would pause and release a
    // different one from the one that played.
    val streakState = remember { mutableStateOf(LoopingAudioPlayer(context)) }

    // Keyed on Unit, this runs once each time the screen enters composition. After 450 ms, the
    // same delay as the congratulation text's entrance, it plays the streak sound and fires a
    // keyboard-tap haptic.
    LaunchedEffect(Unit) {
        delay(450)
        with(streakState.value) {
            playResource(R.raw.wellbeing_streak_sound)
        }
        hapticFeedback.performHapticFeedback(HapticFeedbackType.KeyboardTap)
    }

    // Keyed on lifecycleOwner, so the observer is set up again if the owner changes. Stopping the
    // owner pauses the sound, and destroying it releases the player.
    DisposableEffect(lifecycleOwner) {
        val eventListener = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                streakState.value.pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                streakState.value.release()
            }
        }

        lifecycleOwner.lifecycle.addObserver(eventListener)

        // The value from LifecycleObserverDisposable is the disposal result of this effect, which
        // DisposableEffect requires as its last expression.
        LifecycleObserverDisposable(lifecycleOwner, eventListener)
    }

    // Frees the player when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            streakState.value.release()
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 34.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 135 dp box stacks its two children in one area: the 77 dp trophy is
            // anchored to the top and the stroked number to the bottom, instead of taking separate
            // rows.
            Box(
                modifier = Modifier.height(135.dp).padding(top = MaterialTheme.spacing.mediumPlus),
                contentAlignment = Alignment.Center
            ) {
                // Entrance delays step by 150 ms down the column, from none here up to 750 on the
                // progress bar. Each animation lasts 400 ms, so every piece starts before the one
                // above it finishes.
                Image(
                    painter = painterResource(R.drawable.big_streak_trophy),
                    contentDescription = "",
                    modifier = Modifier.size(77.dp).align(Alignment.TopCenter).animatedSlideAndFade(
                        duration = 400,
                    )
                )

                TextWithStroke(
                    modifier = Modifier.align(Alignment.BottomCenter).animatedSlideAndFade(
                        delay = 150,
                        duration = 400,
                    ),
                    text = "${AnimationHelpers.animateValue(targetValue = streakDays, duration = 500)}",
                    fontSize = 56.sp,
                    color = TextPrimary,
                    fontWeight = FontWeight.W500,
                    strokeColor = StreakStroke,
                    strokeWidth = 10f
                )
            }

            Text(
                text = stringResource(R.string.wellbeing_onboarding_day_streak),
                modifier = Modifier.animatedSlideAndFade(
                    delay = 300,
                    duration = 400,
                ),
                color = TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
            )

            // Both strings take roundToNextStep(streakDays) as their format argument, so the
            // milestone they mention moves with the streak count.
            SpannableText(
                modifier = Modifier.padding(top = MaterialTheme.spacing.large).animatedSlideAndFade(
                    delay = 450,
                    duration = 400,
                ),
                wholeString =
                stringResource(
                    R.string.streak_proud_congratulations,
                    roundToNextStep(streakDays)
                ),
                highlightedString =
                stringResource(
                    R.string.streak_proud_keep_it_going,
                    roundToNextStep(streakDays)
                ),
                fontWeight = FontWeight.W100,
                fontSize = 18.sp,
                lineHeight = 20.sp,
                color = TextSecondary,
                highlightFontWeight = FontWeight.W400
            )

            Text(
                text = stringResource(R.string.streak_duration_proud_text),
                modifier = Modifier.padding(top = MaterialTheme.spacing.large).animatedSlideAndFade(
                    delay = 600,
                    duration = 400,
                ),
                color = TextSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.W100,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )

            // Next milestone: the following multiple of ten, never below ten
            val streakDaysRounded = (streakDays - streakDays % 10 + 10).coerceAtLeast(10)

            // The arguments are passed by position: the label resource, then streakDays, then the
            // milestone computed above, both numbers as floats.
            StreakProgressBar(
                Modifier.animatedSlideAndFade(
                    delay = 750,
                    duration = 400,
                ),
                R.string.wellbeing_streak_progress,
                streakDays.toFloat(),
                streakDaysRounded.toFloat()
            )
        }

        RoundedIconButton(
            modifier = Modifier.padding(bottom = 20.dp),
            textRes = R.string.continue_button,
        ) {
            // popBackStack leaves this screen instead of navigating forward, returning to
            // whichever destination opened it.
            navController.popBackStack()
        }
    }
}
