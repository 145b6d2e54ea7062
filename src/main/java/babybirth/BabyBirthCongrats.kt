/*
 * A single static screen with a full-width picture, a centred bold message and one button that
 * resets navigation to the main screen. It keeps no state and reads nothing, and its only effect
 * is the navigation call.
 */
package babybirth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.navigation2.Route
import app.ui.button.RoundedButton
import app.ui.theme.spacing
import life.femin.pregnancy.period.R

/**
 * Shown once the user has told the pregnancy screen the baby is born (the labor date and the
 * post-pregnancy flag are stored by then): congratulations, then on to a fresh home, with nothing
 * to go back to.
 */
@Composable
fun BabyBirthCongrats(navController: NavController) {
    // spacedBy with CenterVertically both spaces the three children and centres the group
    // vertically in the screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.bg_baby_is_here),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = stringResource(R.string.pregnancy_congratulations),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        RoundedButton(textRes = R.string.continue_text, onClick = {
            navController.navigate(Route.Main.route) { popUpTo(Route.Main.route) { inclusive = true } }
        })
    }
}
