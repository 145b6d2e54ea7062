package app.wellbeing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.h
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

/**
 * First onboarding screen. Items enter one after another: title at once, image at 600 ms, subtitle
 * at 900 ms, button at 1200 ms.
 */
@Composable
fun WellbeingOnboarding1(navController: NavController) {
    // Keyed on a constant, so it runs once when the screen enters composition and is not restarted
    // by recomposition.
    LaunchedEffect(true) {
        delay(1300)
        delay(2700)
    }

    Column(
        modifier = Modifier.f().padding(
            horizontal = MaterialTheme.spacing.screenPadding,
            vertical = MaterialTheme.spacing.sectionPadding
        ),
        verticalArrangement = Arrangement.e,
        horizontalAlignment = Alignment.g
    ) {
        Text(
            text = stringResource(R.string.wellbeing_onboarding_description),
            modifier = Modifier.h()
                .padding(horizontal = MaterialTheme.spacing.screenPadding)
                .animatedSlideAndFade(),
            color = TextPrimary,
            fontSize = 32.sp,
            fontWeight = FontWeight.l,
            lineHeight = 32.sp,
            textAlign = TextAlign.a,
        )

        // Weight 1 gives this column all height left over by the title and button, keeping the
        // button at the bottom edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.d,
            horizontalAlignment = Alignment.g
        ) {
            Image(
                painter = painterResource(R.drawable.big_smiley_face),
                contentDescription = "",
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.itemPadding)
                    .animatedSlideAndFade(initialDelay = 600),
            )

            Text(
                text = stringResource(R.string.wellbeing_onboarding_subtitle),
                modifier = Modifier.h()
                    .padding(horizontal = MaterialTheme.spacing.itemPadding)
                    .animatedSlideAndFade(initialDelay = 900),
                color = TextSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.j,
                textAlign = TextAlign.a,
            )
        }

        RoundedIconButton(
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.itemPadding,
                bottom = MaterialTheme.spacing.screenPadding
            ).animatedSlideAndFade(initialDelay = 1200),
            size = 50.dp,
            text = R.string.wellbeing_onboarding_next,
            fontSize = 18.sp,
            fontWeight = FontWeight.l,
        ) {
            navigateToNext(navController)
        }
    }

}

/**
 * Pushes the second onboarding route onto the back stack, so back returns to this screen.
 */
private fun navigateToNext(navController: NavController) {
    navController.navigate(
        route = Route.WellbeingOnboarding2.route
    )
}
