/*
 * Renders an onboarding info screen whose content animates in after its first layout. A single
 * enabled flag starts false and is set to true by onGloballyPositioned. That flag drives both the
 * haptic sequence in the LaunchedEffect and the visible parameter of every animated modifier.
 * Title, image, three benefit rows and the next button use rising durations, so they appear
 * staggered from top to bottom. The InfoCard supplies the image and the first two row texts, the
 * third row text is fixed, and the next button calls onNext directly.
 */
package onboarding

import life.femin.pregnancy.period.R

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.animation.VerticalSlideDirection
import app.ui.animation.animateAlpha
import app.ui.animation.animateSlideHorizontally
import app.ui.animation.animateSlideVertically
import app.ui.button.RoundedButton as RoundedIconButton
import kotlinx.coroutines.delay
import app.ui.theme.TitleTextStyle as headlineStyle
import app.ui.theme.spacing
import app.ui.theme.TextPrimary as textPrimary

@Composable
fun OnboardingWeCanHelp(
    weCanHelp: InfoCard,
    onNext: () -> Unit
) {
    // Starts false so the first frame renders in the hidden animation state; flipping it after
    // layout is what starts every animation and the haptic effect.
    var enabled by remember { mutableStateOf(false) }
    val view = LocalHapticFeedback.current

    // Three haptic pulses once the screen has been laid out
    LaunchedEffect(key1 = enabled) {
        // The effect first runs while enabled is false and returns at once. The flip to true
        // relaunches it, so the pulses land about 1000, 1400 and 1800 ms after layout.
        if (!enabled) return@LaunchedEffect
        delay(1000)
        view.performHapticFeedback(HapticFeedbackType.LongPress)
        delay(400)
        view.performHapticFeedback(HapticFeedbackType.LongPress)
        delay(400)
        view.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    Column(
        modifier = Modifier
            .onGloballyPositioned {
                enabled = true
            }
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(MaterialTheme.spacing.medium)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.animateSlideVertically(visible = enabled),
            text = stringResource(id = R.string.onboarding_lets_see_how_we_can_help),
            style = headlineStyle
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        Image(
            modifier = Modifier.animateAlpha(visible = enabled, durationMillis = 400),
            painter = painterResource(id = weCanHelp.imageRes),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            // The rows use durations of 800, 1200 and 1600 ms with a 50f slide from the bottom, so
            // each finishes 400 ms after the one above. Each row also fades in over the same span.
            OnboardingWeCanHelpItem(
                modifier = Modifier
                    .animateSlideVertically(
                        VerticalSlideDirection.Bottom,
                        visible = enabled,
                        slideDistance = 50f,
                        durationMillis = 800
                    )
                    .animateAlpha(visible = enabled, durationMillis = 800),
                iconRes = R.drawable.ic_star_circle_50x50,
                textRes = weCanHelp.firstItemTextRes
            )
            OnboardingWeCanHelpItem(
                modifier = Modifier
                    .animateSlideVertically(
                        VerticalSlideDirection.Bottom,
                        visible = enabled,
                        slideDistance = 50f,
                        durationMillis = 1200
                    )
                    .animateAlpha(visible = enabled, durationMillis = 1200),
                iconRes = R.drawable.ic_bell_50x50,
                textRes = weCanHelp.secondItemTextRes
            )
            OnboardingWeCanHelpItem(
                modifier = Modifier
                    .animateSlideVertically(
                        VerticalSlideDirection.Bottom,
                        visible = enabled,
                        slideDistance = 50f,
                        durationMillis = 1600
                    )
                    .animateAlpha(visible = enabled, durationMillis = 1600),
                iconRes = R.drawable.ic_notebook_50x50,
                textRes = R.string.onboarding_personalised_recommendation_and_articles
            )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // Its 2000 ms slide is the longest on the screen, so the button finishes arriving last,
        // after the final pulse at about 1800 ms.
        RoundedIconButton(
            modifier = Modifier.animateSlideHorizontally(
                visible = enabled,
                durationMillis = 2000
            ),
            textRes = R.string.common_bottom_navigation_next,
            spinner = true,
            onClick = onNext
        )
    }

}

/**
 * One benefit row, with the icon on the left and the text on the right, separated by medium
 * spacing. The caller's modifier is applied before fillMaxWidth, so its slide and fade animations
 * act on the whole full-width row.
 */
@Composable
fun OnboardingWeCanHelpItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
    ) {
        Image(painter = painterResource(id = iconRes), contentDescription = null)
        Text(
            text = stringResource(id = textRes),
            color = textPrimary,
            fontSize = 15.sp,
        )
    }
}
