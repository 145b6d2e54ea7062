/*
 * Shows a celebration screen for the breath-training streak: the streak count is read once from
 * AppPreferences, a streak sound plays through a LoopingAudioPlayer with a haptic tap, and the
 * flame, count, texts and milestone bar animate in with staggered slide-and-fade modifiers. The
 * player is paused on ON_STOP and released on ON_DESTROY or when the screen leaves composition.
 * Continue pops the back stack.
 */
package app.ui.breath

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.preferences.AppPreferences
import app.preferences.LoopingAudioPlayer
import app.preferences.SpannableText
import app.preferences.AnimationHelpers
import app.preferences.animatedSlideAndFade
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.component.TextWithStroke
import app.ui.component.ProgressView as progressView
import app.ui.component.roundToNextStep
import app.ui.theme.ColorPalette
import app.ui.theme.TextStroke
import app.ui.theme.spacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay
import org.koin.compose.koinInject

@Composable
fun BreathTrainingStreakScreen(
    navController: NavController,
) {
    val context = LocalContext.current
    val prefs = koinInject<AppPreferences>()
    // Read inside remember, so the streak is loaded once when the screen enters composition and
    // later preference changes are not shown while it stays open.
    val breathInfo = remember { prefs.getBreathTrainingInfo() }
    val haptic = LocalHapticFeedback.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // One player instance is kept across recompositions, so the play, pause and release calls in
    // the effects below all act on the same object.
    val sound = remember { mutableStateOf(LoopingAudioPlayer(context)) }

    // Play the streak sound and give haptic feedback once the entry animation is under way
    LaunchedEffect(Unit) {
        // Starts the sound partway through the entry animations, whose first slide-and-fade
        // arguments step by 150 from none up to 750.
        delay(450)
        sound.value.playResource(R.raw.streak)
        haptic.performHapticFeedback(HapticFeedbackType.KeyboardTap)
    }

    // Pause playback when the screen stops and free the player when it is destroyed
    DisposableEffect(lifecycleOwner) {
        // The effect is keyed on lifecycleOwner, so a new owner gets a fresh observer and the old
        // one is removed in onDispose.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                sound.value.pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                sound.value.release()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer keeps the lifecycle from calling into the player after this
        // composable is gone.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Free the player when the screen leaves composition
    DisposableEffect(Unit) {
        // Keyed on Unit, so release runs only when the screen leaves composition, even if the
        // activity is not destroyed; release can therefore also be reached through the ON_DESTROY
        // branch above.
        onDispose {
            sound.value.release()
        }
    }

    // Continue only pops the back stack, returning to the previous destination.
    StreakScreenContent(streak = breathInfo.streakCount) {
        navController.popBackStack()
    }
}

@Composable
fun StreakScreenContent(streak: Int, onContinueClicked: () -> Unit) {
    // The inner column takes all remaining height through weight(1f), which keeps the button below
    // it at the bottom of the screen.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 34.dp),
        Arrangement.Top,
        Alignment.CenterHorizontally,
    ) {
        Column(
            Modifier.weight(1f),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) {
            // The fixed 135 dp box overlaps the flame aligned to the top with the count aligned to
            // the bottom.
            Box(
                Modifier
                    .height(135.dp)
                    .padding(top = MaterialTheme.spacing.medium),
                Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.flame),
                    "",
                    Modifier
                        .size(77.dp)
                        .align(Alignment.TopCenter)
                        .animatedSlideAndFade(duration = 400)
                )
                // The animated number is turned into text on each recomposition, so the label
                // changes while the 500 ms animation runs.
                val count = AnimationHelpers.animateValue(streak, duration = 500).toString()
                TextWithStroke(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .animatedSlideAndFade(150, duration = 400),
                    text = count,
                    fontSize = 56.sp,
                    fontWeight = FontWeight.Bold,
                    color = ColorPalette.textColor(),
                    strokeColor = TextStroke,
                    strokeWidth = 10f
                )
            }
            Text(
                modifier = Modifier.animatedSlideAndFade(300, duration = 400),
                text = stringResource(R.string.breath_training_streak_keep_counting),
                fontSize = 18.sp,
                color = ColorPalette.textColor(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            SpannableText(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.small)
                    .animatedSlideAndFade(450, duration = 400),
                wholeString = stringResource(R.string.continuous_breath_training_for_days, roundToNextStep(streak)),
                highlightedString = stringResource(R.string.breath_train_consecutive_days_chunk, roundToNextStep(streak)),
                color = ColorPalette.textSecondary(),
                lineHeight = 20.sp,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                highlightFontWeight = FontWeight.SemiBold
            )
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.small)
                    .animatedSlideAndFade(600, duration = 400),
                text = stringResource(R.string.breathing_get_good_stress_relief),
                color = ColorPalette.textSecondary(),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
            )
            // progressMax is the next multiple of ten strictly above the streak, at least 10. For
            // example, 23 gives 23 − 3 + 10 = 30, 30 gives 40, and 0 gives 10. For negative
            // streaks, Kotlin's % keeps the sign, so −15 gives 0, which coerceAtLeast raises to
            // 10.
            progressView(
                modifier = Modifier.animatedSlideAndFade(750, duration = 400),
                resWeekText = R.string.days_milestone,
                progress = streak.toFloat(),
                progressMax = (streak - streak % 10 + 10).coerceAtLeast(10).toFloat()
            )
        }

        // The button sits outside the weighted column, so it stays at the bottom whatever height
        // the content above needs.
        RoundedIconButton(
            modifier = Modifier.padding(bottom = 20.dp),
            onClick = onContinueClicked,
            textRes = R.string.continue_,
        )
    }
}
