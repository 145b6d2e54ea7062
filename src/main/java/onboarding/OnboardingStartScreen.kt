/*
 * Renders the opening onboarding screen: a title, a looping Lottie animation, a subtitle and a
 * button that calls onNext. The animation and subtitle come from the TitledItem passed in, while
 * the title and button text use fixed numeric resource ids. One showAnimation flag drives the
 * entrance modifiers on the title, subtitle and button. It is false on first composition and set
 * true by a one-time effect, so each element starts hidden and then animates in.
 */
package onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.animation.VerticalSlideDirection as EnterDirection
import app.ui.animation.animateAlpha as appearAnimation
import app.ui.animation.animateSlideVertically as enterAnimation
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import app.ui.theme.AppTypography as TextStyles
import app.ui.theme.spacing

@Composable
fun OnboardingStart(
    onboardingStartData: TitledItem,
    onNext: () -> Unit
) {
    // The item's titleRes is read as a raw resource for the Lottie composition, not as text. The
    // delegated value may be null until the composition has loaded.
    val imageLoader by rememberLottieComposition(
        LottieCompositionSpec.RawRes(onboardingStartData.titleRes)
    )
    // The flag is remembered so that recomposition does not reset it to false, which would send
    // the animated elements back to their hidden state.
    var showAnimation by remember { mutableStateOf(false) }
    // Starts the entrance animations once the screen has been composed.
    LaunchedEffect(true) {
        showAnimation = true
    }
    // The padding comes after verticalScroll, so it is applied inside the scrolled content. The
    // second padding adds 16 dp at the bottom on top of the medium spacing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(MaterialTheme.spacing.medium)
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131821365),
            modifier = Modifier.enterAnimation(visible = showAnimation),
            style = TextStyles.title
        )
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        // With Int.MAX_VALUE iterations the animation loops practically forever.
        LottieAnimation(imageLoader, iterations = Int.MAX_VALUE)
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        // The subtitle enters from the bottom over 500 ms and is centered in a secondary text
        // color.
        Text(
            text = stringResource(onboardingStartData.subtitleRes),
            modifier = Modifier.enterAnimation(
                direction = EnterDirection.Bottom,
                visible = showAnimation,
                durationMillis = 500
            ),
            color = ColorPalette.textSecondary(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(MaterialTheme.spacing.medium))
        // The button fades in over 1000 ms, so it appears after the texts begin to show.
        RoundedIconButton(
            modifier = Modifier.appearAnimation(visible = showAnimation, durationMillis = 1000),
            textRes = 2131822618,
            spinner = true,
            onClick = { onNext() }
        )
    }
}
