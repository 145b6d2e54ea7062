/*
 * Renders an onboarding screen that lists the motives held by the view model, with each element
 * sliding or fading in once the screen has been laid out. One boolean state drives every entrance
 * animation: the heading, the motive rows with staggered delays, and the final button. That state
 * starts false and is set to true when the list is first positioned. A launched effect keyed on
 * the same flag plays a long-press haptic after 700 ms. The button only forwards to onNext.
 */
package onboarding

import life.femin.pregnancy.period.R

import app.ui.animation.VerticalSlideDirection
import app.ui.animation.animateAlpha
import app.ui.animation.animateSlideHorizontally
import app.ui.animation.animateSlideVertically
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.TitleTextStyle as DefaultTextStyle
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Draws one motive as a row with its 36 dp icon, a gap, and its title in the primary text colour
 * at 16 sp, with the icon and title pushed to opposite ends.
 */
@Composable
fun MotivationItem(modifier: Modifier = Modifier, eMotivates: Motive) {
    val spacing = MaterialTheme.spacing

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = spacing.small, horizontal = spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = eMotivates.iconRes),
            contentDescription = null,
            modifier = modifier
                .padding(end = spacing.medium)
                .size(36.dp)
        )
        Text(
            text = stringResource(id = eMotivates.titleRes),
            modifier = modifier,
            color = TextPrimary,
            fontSize = 16.sp
        )
    }
}

@Composable
fun OnboardingShowSelectedMotivates(
    onboardingViewModel: OnboardingViewModel,
    onNext: () -> Unit){

    // Starts false so every animated element is first composed hidden. Nothing here sets it back
    // to false.
    val showElements = remember { mutableStateOf(false) }
    // Collecting as state recomposes the motive rows whenever the flow emits a new list.
    val motivations = onboardingViewModel.motivationsFlow.collectAsState()

    val haptic = LocalHapticFeedback.current
    // The effect runs at first composition and is restarted when the flag flips to true. A restart
    // cancels a run still inside its delay, so the haptic usually fires once, 700 ms after the
    // flip.
    LaunchedEffect(showElements.value) {
        delay(700)
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    LazyColumn (
        modifier = Modifier
            .onGloballyPositioned {
                // Called after every layout pass, but writing true again does not recompose,
                // because the state value is unchanged.
                showElements.value = true
            }
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            val spacing = MaterialTheme.spacing
            Text(
                text = stringResource(R.string.cmt_msg_welcome_space_on_youlearn_to_remember),
                modifier = Modifier
                    .padding(horizontal = spacing.medium)
                    .animateSlideVertically(visible = showElements.value),
                style = DefaultTextStyle,
            )
            // The spacer sits in the heading's item, so the gap scrolls with the heading.
            Spacer(modifier = Modifier.height(height = spacing.medium))
        }

        item {
            val spacing = MaterialTheme.spacing
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing.medium),
                horizontalAlignment = Alignment.Start
            ) {
                // Delays grow by 100 ms per row: index 0 starts at 500 ms, index 3 at 800 ms. The
                // slide and the fade of each row share the same delay.
                motivations.value.forEachIndexed { index, motive ->
                    val delay = 500 + (index * 100) // Animation en cascade
                    MotivationItem(
                        modifier = Modifier
                            .animateSlideVertically(
                                direction = VerticalSlideDirection.Bottom,
                                visible = showElements.value,
                                delayMillis = delay
                            )
                            .animateAlpha(
                                visible = showElements.value,
                                delayMillis = delay
                            ),
                        eMotivates = motive
                    )
                }
            }
        }

        item {
            val spacing = MaterialTheme.spacing
            Spacer(modifier = Modifier.height(height = spacing.medium))
            // The button waits 1500 ms, the same delay the cascade gives the row at index 10, so
            // with ten or fewer motives it appears after every row has started.
            RoundedIconButton(
                modifier = Modifier
                    .animateSlideHorizontally(
                        visible = showElements.value,
                        delayMillis = 1500
                    ),
                textRes = R.string.act_here_le_begin_journey,
                ) { onNext() }
        }
    }
}
