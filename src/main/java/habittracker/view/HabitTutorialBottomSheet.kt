/*
 * Shows a non-dismissable bottom sheet for one habit tutorial step: two cards that count up to
 * streak values, a title, a description and a continue button, with a Lottie animation laid over
 * them. The sheet type supplies the texts and the two stat types and values, and the step decides
 * whether the animation is drawn. The column reports its pixel size into shared state, and that
 * size is turned into the animation's dp height, so the overlay matches the content below it.
 * Closing the sheet and pressing the button both call the same remembered callback.
 */
package habittracker.view

import life.femin.pregnancy.period.R

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.button.RoundedButton
import app.ui.component.BottomSheet
import tutorial.HabitStep
import tutorial.HabitTutorialBottomSheetType
import habittracker.model.StatType as StreakInfoType
import app.ui.theme.BorderColor
import app.ui.theme.TextSecondary as DescriptionTextColor
import app.ui.theme.HighlightColor as IconBackgroundColor
import app.ui.theme.TextPrimary as PrimaryTextColor
import app.ui.theme.TextSecondary as SecondaryTextColor
import app.ui.theme.spacing

/**
 * Builds the sheet from habitTutorialStep and eHabitTutorialBottomSheetType, and reports both the
 * close action and the button press through onContinueClicked.
 */
@Composable
fun HabitTutorialBottomSheet(
    modifier: Modifier = Modifier,
    habitTutorialStep: HabitStep,
    eHabitTutorialBottomSheetType: HabitTutorialBottomSheetType,
    onContinueClicked: () -> Unit,
) {
    // Needed to turn the column's measured pixel height into dp for the animation.
    val density = LocalDensity.current
    // The composition is loaded from the raw resource once and is null until parsing finishes, so
    // the animation can appear a few frames after the sheet.
    val composition by
        rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                R.raw.lottie_tutorial,
            ),
        )

    // Starts at zero, so the first frame gives the animation a 0 dp height until onSizeChanged
    // reports the real size.
    var containerSize by remember { mutableStateOf(IntSize.Zero) }

    // Keyed on onContinueClicked, so the same lambda instance is kept across recompositions and
    // only rebuilt when the caller passes a new callback.
    val onClick: () -> Unit =
        remember(onContinueClicked) {
            {
                onContinueClicked()
            }
        }

    // With allowDismiss false, onClose goes through the same handler as the button, so every way
    // of closing ends in onContinueClicked.
    BottomSheet(
        modifier = modifier,
        allowDismiss = false,
        onClose = onClick,
        content = {
            Box(modifier = modifier) {
                // The content size is tracked so the animation can cover it.
                Column(
                    modifier = Modifier.fillMaxWidth().onSizeChanged { newSize -> containerSize = newSize },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The weight with fill = false lets each card take at most half of the free
                    // width but stay narrower if its content needs less.
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement =
                            Arrangement.spacedBy(MaterialTheme.spacing.medium, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The first card shows the first stat type and counts up to the first
                        // value from the sheet type.
                        HabitInfoBoxForTutorial(
                            modifier.weight(1f, fill = false),
                            eHabitTutorialBottomSheetType.firstStreakInfoType,
                            eHabitTutorialBottomSheetType.firstStreakValue,
                        )
                        // The second card gets the second stat type and value in the same way.
                        HabitInfoBoxForTutorial(
                            modifier.weight(1f, fill = false),
                            eHabitTutorialBottomSheetType.secondStreakInfoType,
                            eHabitTutorialBottomSheetType.secondStreakValue,
                        )
                    }

                    // title
                    Text(
                        text = stringResource(id = eHabitTutorialBottomSheetType.titleRes),
                        modifier = modifier.padding(top = MaterialTheme.spacing.small),
                        color = PrimaryTextColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                    // description
                    Text(
                        text = stringResource(id = eHabitTutorialBottomSheetType.descriptionRes),
                        modifier = modifier.padding(top = MaterialTheme.spacing.medium),
                        color = DescriptionTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                    )
                    // Pressing the button runs the same handler as closing the sheet.
                    RoundedButton(
                        modifier =
                            Modifier.padding(
                                top = MaterialTheme.spacing.medium,
                                bottom = MaterialTheme.spacing.medium,
                            ),
                        textRes = 2131820667,
                        height = 50.dp,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        onClick = onClick,
                    )
                }

                // The animation is skipped for the SHOW_FIRST_TASK_CHECK_AFTER step.
                if (habitTutorialStep != HabitStep.SHOW_FIRST_TASK_CHECK_AFTER) {
                    // The measured pixel height becomes dp, for example 600 px at density 2.0
                    // gives 300 dp.
                    val height = with(density) { containerSize.height.toDp() }
                    // Box stacks its children, so this is drawn over the column at the same
                    // height, and iterations = 1 plays it once and then stops.
                    LottieAnimation(
                        composition = composition,
                        modifier = modifier.fillMaxWidth().height(height),
                        iterations = 1,
                    )
                }
            }
        },
    )
}

/**
 * Draws one bordered stat card whose number counts from 0 up to stepIndex when the card first
 * appears.
 */
@Composable
fun HabitInfoBoxForTutorial(
    modifier: Modifier,
    eStreakInfoType: StreakInfoType,
    stepIndex: Int,
) {
    // Starts at 0 so the animated number has a starting point below the target.
    var stepIndexState by remember { mutableIntStateOf(0) }
    // Moves linearly over 600 ms. For a target of 5, the text steps through 0 to 5, about one step
    // every 120 ms.
    val animatedStep by animateIntAsState(
        targetValue = stepIndexState,
        animationSpec = tween(durationMillis = 600, easing = LinearEasing),
        label = "",
    )
    // Line count of the title text, used to choose its line height.
    var stepNumber by remember { mutableIntStateOf(1) }

    // Keyed on Unit, this runs only once when the card enters composition, which starts the
    // count-up. A later change to stepIndex does not retarget it.
    LaunchedEffect(Unit) {
        stepIndexState = stepIndex
    }

    // Draws a white card with rounded corners and a 1 dp border, using the same shape for both.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(MaterialTheme.spacing.large))
                .border(BorderStroke(1.dp, BorderColor), RoundedCornerShape(MaterialTheme.spacing.large)),
    ) {
        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Column(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A 50 dp circle with the highlight colour holds the 32 dp icon in its centre.
                Box(
                    modifier =
                        modifier
                            .size(50.dp)
                            .background(IconBackgroundColor, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(eStreakInfoType.iconRes),
                        contentDescription = "",
                        modifier =
                            modifier
                                .size(32.dp)
                                .align(Alignment.Center),
                    )
                }
                // onTextLayout stores the line count, and that triggers a recomposition with the
                // matching line height. One line uses 40 sp, while two lines use 18 sp each, 36 sp
                // in total, so one- and two-line titles take up similar height.
                Text(
                    text = stringResource(id = eStreakInfoType.titleRes),
                    modifier = modifier.padding(top = MaterialTheme.spacing.medium),
                    color = SecondaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = if (stepNumber == 1) 40.sp else 18.sp,
                    onTextLayout = { stepNumber = it.lineCount },
                )
                // Shows the animated value, not stepIndex, so the number counts up while the tween
                // runs.
                Text(
                    text = animatedStep.toString(),
                    modifier = modifier.padding(top = MaterialTheme.spacing.medium),
                    color = PrimaryTextColor,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                )
                // minLines = 3 keeps at least three 13 sp lines of space, so shorter descriptions
                // do not make this card shorter than its neighbour.
                Text(
                    text = stringResource(id = eStreakInfoType.descriptionRes),
                    modifier = modifier.padding(top = MaterialTheme.spacing.small),
                    color = SecondaryTextColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 13.sp,
                    minLines = 3,
                )
            }
        }
    }
}
