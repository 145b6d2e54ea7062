/*
 * Draws the third habit onboarding page: a title, the titles and descriptions of four stats taken
 * from StatType, and a continue button. Every stat block fades and slides in on its own delay, so
 * the blocks appear in order. The button pushes the fourth step onto the back stack.
 */
package habittracker.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.navigation2.Route
import app.preferences.animatedSlideAndFade
import app.ui.button.RoundedButton
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import habittracker.model.StatType
import life.femin.pregnancy.period.R

/**
 * Third onboarding step: what the tracker counts (jobs done, progress days, perfect days, streak),
 * one line each, appearing one after the other. The button goes on to the fourth step.
 */
@Composable
fun HabitTrackerOnboarding3(navController: NavController, modifier: Modifier = Modifier) {
    // The order here is the order of display and of the delays; it does not follow StatType's
    // declaration order.
    val counts = listOf(StatType.JOBS_DONE, StatType.PROGRESS_DAYS, StatType.PERFECT_DAYS, StatType.STREAK)
    // padding comes before verticalScroll, so the margin stays fixed and only the inner content
    // scrolls when it is taller than the screen.
    Column(
        modifier = modifier.fillMaxSize().padding(MaterialTheme.spacing.large).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.habit_tracker_onboarding_3_title),
            modifier = Modifier.fillMaxWidth(),
            color = TextPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        counts.forEachIndexed { index, type ->
            Column(modifier = Modifier.fillMaxWidth().animatedSlideAndFade(delay = 300L * index)) {
                Text(text = stringResource(type.titleRes), color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(text = stringResource(type.descriptionRes), color = TextSecondary, fontSize = 14.sp)
            }
        }
        // navigate adds the next step without popping this one, so back returns here.
        RoundedButton(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            textRes = R.string.continue_text,
            height = 50.dp,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            onClick = { navController.navigate(Route.HabitOnboarding4.route) },
        )
    }
}
