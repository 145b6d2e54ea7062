/*
 * Shows the first wellbeing onboarding page: a headline, a smiley image with a subtitle, and a
 * next button, each sliding and fading in on its own delay. Pressing the button goes through
 * navigateToNext, which pushes the second onboarding route onto the navigation stack. The screen
 * keeps no state of its own.
 */
package app.wellbeing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.navigation2.Route
import app.preferences.animatedSlideAndFade
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import kotlinx.coroutines.delay

@Composable
fun WellbeingOnboarding1(navController: NavController) {
    LaunchedEffect(true) {
        delay(1300)
        delay(2700)
    }

    // SpaceBetween pins the headline to the top and the button to the bottom, while the weighted
    // inner column takes all the height left between them.
    Column(
        modifier = Modifier.fillMaxSize().padding(
            horizontal = MaterialTheme.spacing.mediumPlus,
            vertical = MaterialTheme.spacing.large
        ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The headline passes no delay, so it uses animatedSlideAndFade's default. The image,
        // subtitle and button follow at 600, 900 and 1200 ms, 300 ms apart, so the page builds
        // from top to bottom.
        Text(
            text = stringResource(R.string.wellbeing_onboarding_description),
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.mediumPlus)
                .animatedSlideAndFade(),
            color = TextPrimary,
            fontSize = 32.sp,
            fontWeight = FontWeight.W300,
            lineHeight = 32.sp,
            textAlign = TextAlign.Center,
        )

        // weight(1f) lets this block grow or shrink with the screen height, and SpaceAround
        // spreads the image and subtitle evenly within it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.big_smiley_face),
                contentDescription = "",
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.medium)
                    .animatedSlideAndFade(delay = 600),
            )

            Text(
                text = stringResource(R.string.wellbeing_onboarding_subtitle),
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .animatedSlideAndFade(delay = 900),
                color = TextSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.W100,
                textAlign = TextAlign.Center,
            )
        }

        RoundedIconButton(
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.mediumPlus
            ).animatedSlideAndFade(delay = 1200),
            height = 50.dp,
            textRes = R.string.wellbeing_onboarding_next,
            fontSize = 18.sp,
            fontWeight = FontWeight.W300,
        ) {
            navigateToNext(navController)
        }
    }

}

/**
 * navigate is called without pop options, so this page stays on the back stack and system back
 * returns to it from the second onboarding page.
 */
private fun navigateToNext(navController: NavController) {
    navController.navigate(
        route = Route.WellbeingOnboarding2.route
    )
}
