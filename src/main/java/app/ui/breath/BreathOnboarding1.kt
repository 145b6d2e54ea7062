/*
 * Shows the first breath-training onboarding screen: a title at the top, an image and a
 * description in the middle, and a go button at the bottom, each entering through
 * animateAppearance. The screen reports its own route to trackScreen, and the button's only effect
 * is to push the second onboarding route through navigateNext. No state is kept here; the
 * NavController is passed in and is used only on click.
 */
package app.ui.breath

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
import app.preferences.animatedSlideAndFade as animateAppearance
import app.preferences.TrackScreen as trackScreen
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import kotlinx.coroutines.delay

@Composable
fun BreathOnboarding1(navController: NavController) {
    LaunchedEffect(true) {

        delay(1000 + 300)
        delay(1000 + 1000 + 700)
    }

    // Reports the screen under the onboarding 1 route string, the same value used to navigate to
    // this screen, so analytics and navigation stay in step through Route.
    trackScreen(screenName = Route.BreathTrainingOnboarding1.route)

    val spacing = MaterialTheme.spacing

    // Main Column taking the entire screen
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing.mediumPlus, vertical = spacing.medium), // Применяем стандартные отступы
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Title
        Text(
            text = stringResource(R.string.breath_training_onboarding_1_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.mediumPlus)
                .animateAppearance(),
            color = ColorPalette.textPrimary(),
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )

        // weight(1f) gives this inner column all the height left after the title and the button,
        // and SpaceAround spreads the image and description evenly inside it, while SpaceBetween
        // on the outer column keeps the title at the top and the button at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceAround,
        ) {

            // animateAppearance gets 600 here, 900 on the description and 1200 on the button,
            // while the title uses its default, so the argument rises from the top of the screen
            // to the bottom.
            Image(
                painter = painterResource(R.drawable.breath_training_worker_onboarding),
                contentDescription = "",
                modifier = Modifier
                    .padding(vertical = spacing.large)
                    .animateAppearance(600)
            )

            // Description
            Text(
                text = stringResource(R.string.breath_training_onboarding_1_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.large)
                    .animateAppearance(900),
                color = ColorPalette.textSecondary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }

        // Next step button
        RoundedIconButton(
            modifier = Modifier
                .padding(top = spacing.large, bottom = spacing.mediumPlus)
                .animateAppearance(1200),
            textRes = R.string.main_process_go,
            height = 50.dp,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            onClick = {
                navigateNext(navController)
            }
        )
    }
}

/**
 * Pushes onboarding 2 without popping this screen, so Back from there returns here;
 * completeOnboarding removes both screens once the flow is finished.
 */
private fun navigateNext(navController: NavController) {
    navController.navigate(Route.BreathTrainingOnboarding2.route)
}
