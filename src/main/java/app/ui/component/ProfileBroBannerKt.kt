/*
 * Draws a clickable banner in which a looping Lottie animation, picked by the welcome module,
 * fills the width, and a centred column of two text lines sits on top of it. The default title
 * depends on isPremium and the default subtitle on module; both are read from string resources
 * unless the caller passes its own text. The three when expressions list the same three module
 * cases, so a new WelcomeModule value needs a branch in each one.
 */
package app.ui.component

import life.femin.pregnancy.period.R

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import locale.util.WelcomeModule

@Composable
fun ProfileBroBanner(
    modifier: Modifier = Modifier,
    module: WelcomeModule,
    isPremium: Boolean,
    title: String = if(isPremium) stringResource(R.string.welcome_profile_title_bro_premium) else stringResource(R.string.welcome_profile_title_bro_free),
    subtitle: String = when(module) {
        WelcomeModule.DalnoLor -> stringResource(R.string.welcome_profile_subtitle_bro_period)
        WelcomeModule.GetPregnant -> stringResource(R.string.welcome_profile_subtitle_bro_conception)
        WelcomeModule.PregnancyTracker -> stringResource(R.string.welcome_profile_subtitle_bro_pregnancy)
    },
    onClick: () -> Unit = {}
) {
    // Each module maps to its own raw Lottie file, so the animation and the default subtitle
    // always match the same module.
    val img = when(module) {
        WelcomeModule.DalnoLor -> R.raw.age_profile
        WelcomeModule.GetPregnant -> R.raw.conception_profile
        WelcomeModule.PregnancyTracker -> R.raw.pregnancy_profile
    }

    // The composition is null while the raw resource is still loading, and the animation draws
    // nothing until it arrives.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(img))
    // Only the Box is clickable, so a tap on the text or the animation fires the same onClick.
    Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // IterateForever keeps the animation looping for as long as the banner stays in
        // composition.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxWidth(),
            iterations = LottieConstants.IterateForever
        )
        // At half the width, the text stays over the middle of the animation, and the two lines
        // sit 5dp apart as a group centred vertically.
        Column(
            modifier = Modifier.fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is held to one line, with 18sp passed as its maxTextSize.
            AutoResizedText(
                text = title,
                style = TextStyle(
                    color = ColorPalette.bannerTextColor(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal
                ),
                maxLines = 1,
                maxTextSize = 18.sp
            )
            AutoResizedText(text = subtitle, style = TextStyle(
                color = ColorPalette.bannerTextColor(),
                fontWeight = FontWeight.Thin
            ), maxLines = 3, maxTextSize = 12.sp, lineHeight = 15.sp)
        }
    }

}
