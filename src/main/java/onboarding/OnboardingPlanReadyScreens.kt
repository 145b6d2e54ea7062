/*
 * Builds the onboarding "plan ready" screen: a title, an image, three feature rows and a continue
 * button that appear one after another. One boolean state turns true once the layout is
 * positioned, and every entrance animation and the haptic pulse sequence keys off it, so all
 * timings start from the same moment. PlanReadyScreen takes its text and images from a SummaryCard
 * and draws each feature through PlanReadyItem.
 */
package onboarding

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.animation.VerticalSlideDirection
import app.ui.animation.animateAlpha
import app.ui.animation.animateSlideHorizontally
import app.ui.animation.animateSlideVertically
import app.ui.button.RoundedButton as RoundedIconButton
import kotlinx.coroutines.delay
import app.ui.theme.TextPrimary as PlanItemTextColor
import app.ui.theme.TitleTextStyle
import app.ui.theme.spacing

/**
 * Calls onNext only from the button's click, so the screen never moves on by itself.
 */
@Composable
fun PlanReadyScreen(
    planReady: SummaryCard,
    onNext: () -> Unit
) {
    // Starts false so the animated elements begin hidden. Later positioning callbacks write the
    // same true again, which leaves the effect key unchanged and does not restart the pulses.
    val isShowing = remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    // Three haptic pulses once the screen has been laid out
    LaunchedEffect(isShowing.value) {
        // The effect first runs with false and does nothing, then relaunches when the key turns
        // true. Pulses land about 1200, 2200 and 3200 ms after showing. If the screen leaves
        // composition, the coroutine is cancelled and any remaining pulses are skipped.
        if (isShowing.value) {
            delay(1200)
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            delay(1000)
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            delay(1000)
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }
    // Padding comes after verticalScroll, so it lies inside the scrolled content and scrolls with
    // it.
    Column(
        modifier = Modifier
            .onGloballyPositioned { isShowing.value = true }
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(MaterialTheme.spacing.medium)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(planReady.title),
            style = TitleTextStyle,
            modifier = Modifier.animateSlideVertically(visible = isShowing.value)
        )
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        // The numeric arguments grow down the screen (500, 1000, 2000, 3000, 4000), which staggers
        // the elements so they arrive from top to bottom.
        Image(
            painter = painterResource(planReady.image),
            contentDescription = null,
            modifier = Modifier.animateAlpha(isShowing.value, 500)
        )
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // Each row passes the same number to its slide and its fade, so the row moves and
            // fades as one unit.
            PlanReadyItem(
                modifier = Modifier
                    .animateSlideVertically(VerticalSlideDirection.Bottom, isShowing.value, 1000, slideDistance = 100f)
                    .animateAlpha(isShowing.value, 1000),
                plan = planReady.feature1
            )
            PlanReadyItem(
                modifier = Modifier
                    .animateSlideVertically(VerticalSlideDirection.Bottom, isShowing.value, 2000, slideDistance = 100f)
                    .animateAlpha(isShowing.value, 2000),
                plan = planReady.feature2
            )
            PlanReadyItem(
                modifier = Modifier
                    .animateSlideVertically(VerticalSlideDirection.Bottom, isShowing.value, 3000, slideDistance = 100f)
                    .animateAlpha(isShowing.value, 3000),
                plan = planReady.feature3
            )
        }
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        // The button comes last, with a 4000 ms delay, just after the third haptic pulse at about
        // 3200 ms.
        RoundedIconButton(
            modifier = Modifier.animateSlideHorizontally(visible = isShowing.value, delayMillis = 4000),
            textRes = 2131821299,
            fillMaxWidth = true,
            onClick = onNext
        )
    }
}

/**
 * plan is a string resource id. The caller's modifier is applied before fillMaxWidth, so any
 * animation it carries covers the whole row.
 */
@Composable
fun PlanReadyItem(modifier: Modifier = Modifier, plan: Int) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every row shows the same fixed image. Its contentDescription is null, so accessibility
        // services skip it and only the row's text is read.
        Image(
            painter = painterResource(2131231184),
            contentDescription = null,
        )
        Text(
            text = stringResource(plan),
            color = PlanItemTextColor,
        )
    }
}
