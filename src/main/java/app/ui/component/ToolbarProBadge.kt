/*
 * Draws a tappable white pill holding a looping Lottie animation, chosen by the given
 * WelcomeModule, next to a bold "PRO" label. The composable keeps no state of its own beyond the
 * remembered animation composition.
 */
package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import life.femin.pregnancy.period.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.theme.ColorPalette
import locale.util.WelcomeModule

/**
 * onClick defaults to a no-op, so the badge still shows a click ripple even when no handler is
 * passed.
 */
@Composable
fun ToolbarProBadge(
    modifier: Modifier = Modifier,
    module: WelcomeModule,
    onClick: () -> Unit = {},
) {
    val horizontalPadding = 7.dp
    val verticalPadding = 6.dp
    val imageSize = 24.dp
    val cornerRadius = 16.dp

    // Animation shown next to the label depends on the active module
    val paywallType = when (module) {
        // Kotlin requires a `when` used as a value to be exhaustive, so these branches must cover
        // every WelcomeModule value.
        WelcomeModule.DalnoLor -> R.raw.period_tracker_paywall
        WelcomeModule.GetPregnant -> R.raw.get_pregnant_paywall
        WelcomeModule.PregnancyTracker -> R.raw.pregnancy_tracker_paywall
    }

    // The composition is null until the raw resource has loaded, and LottieAnimation draws nothing
    // until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(paywallType)
    )

    // Clipping comes before clickable so the ripple stays inside the rounded corners. Padding
    // comes after clickable, so the padded area is part of the tap target too.
    Row(
        modifier = modifier
            .background(Color.White, shape = RoundedCornerShape(cornerRadius))
            .clip(RoundedCornerShape(cornerRadius))
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(imageSize),
            iterations = LottieConstants.IterateForever,
        )

        // The 4.dp start padding is the only gap between the 24.dp animation and the label.
        Text(
            modifier = Modifier
                .padding(start = 4.dp),
            text = "PRO",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = ColorPalette.proBadgeText(),
        )
    }
}
