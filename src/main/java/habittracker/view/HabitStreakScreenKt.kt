/*
 * Shows a celebration screen for the selected habit's streak. HabitStreakScreen reads the habit
 * from the view model's state flow and passes it to HabitStreakView, with a continue action that
 * pops the navigation back stack. HabitStreakView is stateless: it lays out a logo, the streak
 * count, labels, a progress bar and a continue button. These slide and fade in one after another,
 * 150 ms apart, and the view then triggers PlaySoundAndHaptic. A null streak is read as 0
 * everywhere it is used.
 */
package habittracker.view

import androidx.navigation.NavController
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.habit.HabitInfo
import app.preferences.SpannableText
import app.preferences.AnimationHelpers.animateValue
import app.preferences.animatedSlideAndFade
import task.TaskProgress
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.component.TextWithStroke
import app.ui.component.ProgressView as progressView
import app.ui.component.roundToNextStep
import app.ui.theme.TextSecondary as SecondaryTextColor
import app.ui.theme.StreakStrokeColor
import app.ui.theme.AccentColor as StreakTextColor
import app.ui.theme.spacing
import viewmodel2.HabitViewModel

@Composable
fun HabitStreakScreen(navController: NavController, habitViewModel: HabitViewModel) {
    // collectAsState subscribes this composable to selectedTasks, so it recomposes when the value
    // changes. While the value is null the early return draws nothing, and the screen appears on
    // the first recomposition with a non-null habit.
    val habitInfo = habitViewModel.selectedTasks.collectAsState().value ?: return
    // Continue only pops the back stack, which returns to whichever destination opened this
    // screen.
    HabitStreakView(modifier = Modifier, habitInfo = habitInfo, onContinueClicked = {
        navController.popBackStack()
    })
}

/**
 * Every child below chains onto the same modifier parameter, so anything a caller passes in is
 * applied to each child, not only to the outer Column.
 */
@Composable
fun HabitStreakView(
    modifier: Modifier = Modifier,
    habitInfo: HabitInfo,
    onContinueClicked: () -> Unit
) {
    // SpaceBetween spreads three children: the leading Spacer, the content column and the button.
    // When the content is shorter than the screen, this pushes the button to the bottom, and
    // vertical scrolling keeps everything reachable when it is taller.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.large
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty first child, so the content column sits between the top edge and the button.
        Spacer(modifier = modifier)
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 135 dp Box overlays two items: the logo is pinned top-center and the count
            // bottom-center.
            Box(
                modifier = modifier
                    .height(135.dp)
                    .padding(top = MaterialTheme.spacing.medium),
                contentAlignment = Alignment.Center
            ) {
                // The logo has no delay, so it starts the entrance sequence.
                Image(
                    painter = painterResource(R.drawable.considerpoesterlogo),
                    contentDescription = "",
                    modifier = modifier
                        .size(77.dp)
                        .align(Alignment.TopCenter)
                        .animatedSlideAndFade(duration = 400)
                )
                // Day number
                val finalStreakCount = animateValue(habitInfo.streak ?: 0)
                // Shows the value from animateValue, drawn with a 10f outline, and enters 150 ms
                // after the logo.
                TextWithStroke(
                    text = finalStreakCount.toString(),
                    fontSize = 56.sp,
                    color = StreakTextColor,
                    fontWeight = FontWeight.W500,
                    strokeColor = StreakStrokeColor,
                    strokeWidth = 10f,
                    modifier = modifier
                        .align(alignment = Alignment.BottomCenter)
                        .animatedSlideAndFade(delay = 150, duration = 400)

                )
            }

            // Days label
            Text(
                text = stringResource(R.string.days),
                color = StreakTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                modifier = modifier
                    .animatedSlideAndFade(delay = 300, duration = 400)
            )

            // Both resources are formatted with the same roundToNextStep(streak) argument. The
            // highlighted part is drawn at W400 over the W100 body text.
            SpannableText(
                modifier = modifier
                    .padding(top = MaterialTheme.spacing.small)
                    .animatedSlideAndFade(delay = 450, duration = 400),
                wholeString = stringResource(
                    R.string.success_text_part1,
                    roundToNextStep(habitInfo.streak ?: 0)
                ),
                highlightedString = stringResource(
                    R.string.success_text_part2,
                    roundToNextStep(habitInfo.streak ?: 0)
                ),
                fontSize = 18.sp,
                color = SecondaryTextColor,
                fontWeight = FontWeight.W100,
                lineHeight = 20.sp,
                highlightFontWeight = FontWeight.W400
            )

            // Enters at 600 ms, one step after the sentence above.
            Text(
                text = stringResource(R.string.streak_complete_hint),
                color = SecondaryTextColor,
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.W100,
                modifier = modifier
                    .padding(top = MaterialTheme.spacing.small)
                    .animatedSlideAndFade(delay = 600, duration = 400)
            )

            // For progressMax, a streak of 23 gives 23 − 3 + 10 = 30, and an exact multiple such
            // as 20 also gives 30. A streak of 0 or null gives 10. A negative streak like −3 gives
            // −3 − (−3) + 10 = 10, because Kotlin's % keeps the sign of the dividend.
            progressView(
                modifier = modifier
                    .animatedSlideAndFade(delay = 750, duration = 400), resWeekText = R.string.your_streak, progress = habitInfo.streak?.toFloat() ?: 0f,
                // Next multiple of ten above the streak, at least 10
                progressMax = ((habitInfo.streak ?: 0) - (habitInfo.streak ?: 0) % 10 + 10).coerceAtLeast(10).toFloat()
            )
        }

        // The button is the last element to appear, at 900 ms, and forwards clicks to
        // onContinueClicked.
        RoundedIconButton(
            modifier = modifier
                .padding(bottom = MaterialTheme.spacing.medium)
                .animatedSlideAndFade(delay = 900, duration = 400),
            height = 50.dp,
            fontWeight = FontWeight.W500,
            fontSize = 18.sp,
            textRes = R.string.continue_text,
            onClick = {onContinueClicked()},
        )
    }
    // This call sits after the Column rather than inside it, so it is part of every composition of
    // this view. It passes 550 and TaskProgress.FIRST_COMPLETED as given.
    PlaySoundAndHaptic(550, eDayTaskCompleteStatus = TaskProgress.FIRST_COMPLETED)
}
