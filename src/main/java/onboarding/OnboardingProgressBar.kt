/*
 * Renders the onboarding header: a back arrow, a progress track and a sound toggle in a row, with
 * a skip button laid over it. OnboardingProgressBar derives the fill fraction and the skip
 * visibility from the pager's current page and the module's scenario, debounces skip taps, and
 * hands plain values to OurProgressBar. OurProgressBar only draws and animates. Both derived
 * values read snapshot state, so they follow the pager without the caller recomposing. The small
 * helpers only read or write the State objects passed to them.
 */
package onboarding

import life.femin.pregnancy.period.R

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.PagerState
import app.ui.theme.AccentColor
import app.ui.theme.spacing
import app.ui.welcome.WelcomeModuleData

/**
 * onboardingViewModel is read only for pages beyond the scenario's end, in shouldHideSkip.
 */
@Composable
fun OnboardingProgressBar(
    welcomeModuleData: WelcomeModuleData,
    onboardingViewModel: OnboardingViewModel,
    state: PagerState,
    onSkip: () -> Unit,
    onBack: () -> Unit,
    soundOn: Boolean = true,
    onSound: () -> Unit = {}
) {
    // Remembered without keys, so it keeps the state and welcomeModuleData from the first
    // composition. It recomputes only when snapshot state read inside it changes.
    val progressState = remember {
        derivedStateOf {
            calculateProgressForScenario(state, welcomeModuleData)
        }
    }

    val hideSkip = remember {
        derivedStateOf {
            shouldHideSkip(state, welcomeModuleData, onboardingViewModel)
        }
    }

    // Starting at 0 lets the first tap through, since the current epoch time is far past 350 ms.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // Example: a tap 300 ms after the last accepted one is ignored, and one 400 ms after it goes
    // through.
    val debounceIntervalMs = 350L

    // Reading the value here subscribes this composable, so it recomposes with each page change
    // and passes the new fraction down.
    val progress = getProgressValue(progressState)

    // Ignores skip taps that come within debounceIntervalMs of the last accepted one
    val safeOnSkip = remember(onSkip) {
        {
            // remember(onSkip) builds a new lambda only when a different onSkip arrives.
            // lastClickTime outlives that, so the debounce window carries over.
            if (System.currentTimeMillis() - getLastClickTime(lastClickTime) >= debounceIntervalMs) {
                // The time is stored only for accepted taps, so a burst of taps cannot keep
                // pushing the window forward.
                setLastClickTime(lastClickTime,System.currentTimeMillis())
                onSkip()
            } else Unit
        }
    }
    // hideSkip's value is read here, so the skip button appears and disappears as the pages
    // change.
    OurProgressBar(
        onBack = onBack,
        progress = progress,
        onSkip = safeOnSkip,
        hideSkip = isFlagSet(hideSkip),
        soundOn = soundOn,
        onSound = onSound,
    )
}

private fun getLastClickTime(lastClickTime: MutableLongState): Long = lastClickTime.longValue

private fun setLastClickTime(lastClickTime: MutableLongState, time: Long) {
    lastClickTime.longValue = time
}
private fun isFlagSet(hideSkip: State<Boolean>): Boolean = hideSkip.value

private fun getProgressValue(progressState: State<Float>): Float = progressState.value

/**
 * On the last scenario page the result is exactly 1: with 5 entries, page 4 gives 5 * 100 / 5 /
 * 100.
 */
private fun calculateProgressForScenario(state: PagerState, welcomeModuleData: WelcomeModuleData): Float {
    // Fraction of the scenario reached, counting the current page. With currentPage = 2 and 5 entries: 3 *
    // 100 / 5 = 60, then / 100 = 0.6.
    return ((state.currentPage + 1) * 100f / welcomeModuleData.onboardingScenario.size) / 100
}

private fun shouldHideSkip(
    state: PagerState,
    welcomeModuleData: WelcomeModuleData,
    onboardingViewModel: OnboardingViewModel
): Boolean {
    // Indices inside the scenario read its entry, and later ones read pageState at the same index.
    // A pageState entry must be a SelectableItem or the cast throws; its flag is the hide-skip flag.
    return if (state.currentPage < welcomeModuleData.onboardingScenario.size) {
        welcomeModuleData.onboardingScenario[state.currentPage].isSelected
    } else {
        (onboardingViewModel.pageState[state.currentPage] as SelectableItem).isSelected
    }
}


/**
 * Keeps no state apart from the fill animation. It draws whatever progress and hideSkip it
 * receives, so the caller owns the page logic.
 */
@Composable
fun OurProgressBar(
    onBack: () -> Unit,
    progress: Float,
    onSkip: () -> Unit,
    hideSkip: Boolean,
    hideBack: Boolean = false,
    soundOn: Boolean = true,
    onSound: () -> Unit = {},
) {
    // Read during composition to decide whether the back arrow is mirrored.
    val direction = LocalLayoutDirection.current

    // Animates from the previous value to the new progress, so the fill eases between pages
    // instead of jumping.
    val fill = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(),
        label = "onboardingProgress"
    )

    // The Box lets the skip button sit on top of the row instead of taking space in it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .padding(top = 20.dp)
    ) {

        // The back arrow, then the track, which takes all the width left, then the sound icon.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With hideBack the arrow is drawn fully transparent but keeps its place, so the
            // track's width does not change.
            Image(painter = painterResource(R.drawable.top_bar_back),
                null,
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .clickable(onClick = onBack)
                    .alpha(if (!hideBack) 1f else 0f)
                    // Mirrors the back arrow in right-to-left layouts
                    .graphicsLayer {
                        scaleX = if (direction == LayoutDirection.Rtl) -1f else 1f
                    })

            // The white track. weight(1f) gives it the width left after the two icons, and its 3
            // dp corner radius is half its 6 dp height, which fully rounds the ends.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp)
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(3.dp)
                    )
            ) {
                // The fraction is of the track width, so 0.6 fills 60% of it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(getFillWidth(fill))
                        .height(6.dp)
                        .background(
                            AccentColor,
                            shape = RoundedCornerShape(3.dp)
                        )
                )
            }

            // The icon and content description follow soundOn. A tap only calls onSound, so the
            // caller must flip soundOn for the icon to change.
            Image(
                painter = painterResource(
                    id = if (soundOn) R.drawable.ic_on else R.drawable.ic_off
                ),
                contentDescription = if (soundOn) "Sound On" else "Sound Off",
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .clickable(onClick = onSound)
            )
        }

        // The skip button overlays the row's end, shifted down 30 dp. When hidden it is not
        // composed at all.
        if (!hideSkip) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(top = 30.dp)
            ) {
                TextButton(
                    onClick = onSkip,
                    modifier = Modifier.alpha(if (hideSkip) 0f else 1f)
                ) {
                    Text(
                        text = stringResource(R.string.skip),
                        color = Color.Black
                    )
                }
            }
        }
    }
}

/**
 * This reads the animated State during composition, so the bar recomposes on every frame of the
 * animation.
 */
private fun getFillWidth(fill: State<Float>): Float = fill.value
