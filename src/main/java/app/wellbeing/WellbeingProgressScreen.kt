/*
 * Shows three animated statistic cards whose values come from the injected AppPreferences:
 * challenge days and current streak side by side in the first row, and best streak alone in a
 * second row. WellbeingProgressScreen reads each value through getProgressDay, getCurrentStreak
 * and getBestStreak during composition and passes it to WellbeingInfoBox. WellbeingInfoBox draws
 * an icon in a circle, a one-line title and the number. Each box keeps its own animated state, so
 * the three numbers count up from zero independently when they first appear.
 */
package app.wellbeing

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import life.femin.pregnancy.period.R
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.koin.compose.koinInject
import app.preferences.AppPreferences
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

/**
 * Draws a white rounded card. The caller's modifier is applied only to the outer Box, so sizing
 * such as weight acts on the whole card, while the inner column always fills that width.
 */
@Composable
fun WellbeingInfoBox(
    modifier: Modifier = Modifier,
    title: String,
    painter: Painter,
    progress: Int,
    onClick: () -> Unit = {}
) {

    // Starts at 0 rather than at progress so the animation below has a distance to travel. Setting
    // it inside the effect is what starts the count-up.
    var progressState by remember { mutableIntStateOf(0) }
    val animationDurationMilis = 400
    // animateIntAsState interpolates whole numbers. With progress 7, the text steps from 0 to 7
    // over 400 ms, moving slowly at both ends because of the cubic easing.
    val animatedProgress = animateIntAsState(
        targetValue = progressState,
        animationSpec = tween(animationDurationMilis, easing = EaseInOutCubic),
        label = ""
    )

    // Starts the count-up animation from 0 to the given value
    LaunchedEffect(Unit) {
       // The effect is keyed on Unit, so this assignment runs once each time the box enters
       // composition. Recompositions on their own do not restart the count, so the box animates to
       // the value it saw first.
       progressState = progress
    }

    Box(
        modifier = modifier.background(
            color = Color.White,
            shape = RoundedCornerShape(MaterialTheme.spacing.extraLarge)
        )
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(ColorPalette.cardColor(), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center)
                )
            }

            Text(
                text = title,
                modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                color = ColorPalette.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.W100,
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            // Reads the animated value, so this Text recomposes on every animation frame while the
            // title above stays fixed.
            Text(
                text = animatedProgress.value.toString(),
                modifier = Modifier.padding(top = MaterialTheme.spacing.small),
                color = ColorPalette.textSecondary(),
                fontSize = 36.sp,
                fontWeight = FontWeight.W100,
                textAlign = TextAlign.Center,
                maxLines = 1
            )

        }
    }
}

@Composable
fun WellbeingProgressScreen() {
    val context = LocalContext.current
    // The preferences object is resolved through Koin. The three getters below are called during
    // composition, so they are read again on every recomposition of this screen.
    val wellbeingProgressVM = koinInject<AppPreferences>()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = MaterialTheme.spacing.large,
                vertical = MaterialTheme.spacing.small
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.spacing.extraLarge,
                Alignment.CenterHorizontally
            )
        ) {
            // weight(1f) on both boxes splits the row's width equally once the extraLarge gap
            // between them is taken out.
            WellbeingInfoBox(
                modifier = Modifier.weight(1f),
                progress = wellbeingProgressVM.getProgressDay(),
                painter = painterResource(id = R.drawable.wellbeing_calendar_icon),
                title = stringResource(id = R.string.text_wellbeing_challenge_days)
            )

            WellbeingInfoBox(
                modifier = Modifier.weight(1f),
                progress = (wellbeingProgressVM.getCurrentStreak()),
                painter = painterResource(id = R.drawable.wellbeing_progress_icon),
                title = stringResource(id = R.string.text_wellbeing_current_streak)
            )
        }

        Row(
            modifier = Modifier.padding(top = MaterialTheme.spacing.extraLarge),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.spacing.extraLarge,
                Alignment.CenterHorizontally
            )
        ) {

            // This box has no weight, so the card is only as wide as its content rather than
            // matching the cards above.
            WellbeingInfoBox(
                progress = (wellbeingProgressVM.getBestStreak()),
                painter = painterResource(id = R.drawable.wellbeing_leaderboard_icon),
                title = stringResource(id = R.string.text_wellbeing_longest_streak)
            )
        }
    }
}
