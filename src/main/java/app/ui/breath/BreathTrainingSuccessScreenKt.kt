/*
 * Renders the screen shown after a breathing exercise ends and decides where the user goes next.
 * The stateful entry composable reads the stored breath training info, collects the subscription
 * flow, and passes the data and a continue callback to the stateless content composable. On
 * continue, subscribers are navigated straight away, while others get a bottom sheet; each way out
 * of that sheet first runs the same success navigation, and the confirm path then also opens the
 * paywall. The content waits briefly before drawing anything, then staggers slide-and-fade delays
 * so the title, count, description, stats and button appear in sequence.
 */
package app.ui.breath

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import app.data.BreathTrainingInfo
import task.TaskProgress
import app.navigation2.Route
import paywall.PaywallSource
import app.preferences.AppPreferences
import app.preferences.AnimationHelpers
import app.preferences.ScaleFadeInAnimation as ScaleFadeIn
import app.preferences.animatedSlideAndFade
import app.preferences.AnalyticsLogger.logEvent
import app.ui.button.RoundedButton as PrimaryButton
import app.ui.component.BottomSheet
import app.ui.component.TextWithStroke
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.TextStroke
import app.ui.theme.spacing
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import habittracker.model.StatType
import habittracker.view.PlaySoundAndHaptic
import habittracker.view.StreakInfoItem
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import ui.dialog.DialogContent

/*
 * Breath training done page screen
 */
@Composable
fun BreathTrainingSuccessScreen(
    navController: NavController,
    screenType: ExerciseType
) {
    val context = LocalContext.current

    val appPreferences: AppPreferences = koinInject()
    // Remembered with no keys, so the info is read from preferences once while this screen stays
    // in composition; later changes to the stored values do not refresh what is shown.
    val breathInfo = remember { appPreferences.getBreathTrainingInfo() }

    // Until the subscription flow emits, the value is false, so a tap in that window is treated as
    // coming from a non-subscriber and opens the sheet.
    val isPremium = appPreferences.userSubscribedFlow.collectAsStateWithLifecycle(initialValue = false)

    // Set to true only through the setDialog callback in onContinueClicked, and cleared by every
    // sheet callback below.
    var showPremiumDialog by remember { mutableStateOf(false) }

    // The State object itself is passed rather than its value, so the subscription status is read
    // at the moment of the click, not when this lambda was created.
    val onContinueClick = {
        onContinueClicked(screenType, navController, isPremium, setDialog = { showPremiumDialog = it })
    }

    BreathTrainingSuccessScreenContent(
        breathInfo = breathInfo,
        screenType = screenType,
        onContinueClick = onContinueClick
    )

    // Composed after the content, so the sheet is drawn over the success screen rather than
    // replacing it.
    if (showPremiumDialog) {
        // Show premium dialog
        val handleSuccessNavigation = remember {
            { handleSuccessNavigation(screenType = screenType, navController = navController) }
        }

        // Closing the sheet still completes the success navigation, so the user is never left on
        // this screen after dismissing it.
        BottomSheet(
            onClose = {
                handleSuccessNavigation()
                showPremiumDialog = false
                logEvent(context, "premium_dialog_closed")
            },
            color = Color(0xFFFFF2F2)
        ) {
            DialogContent(
                title = stringResource(R.string.train_limit_message),
                onConfirm = {
                    handleSuccessNavigation()
                    showPremiumDialog = false
                    navController.navigate(app.navigation2.Route.Paywall(PaywallSource.BREATH_TRAINING).route)
                },
                onDismiss = {
                    handleSuccessNavigation()
                    showPremiumDialog = false
                }
            )
        }
    }
}

/**
 * Subscribers navigate immediately by exercise type; everyone else only gets the dialog flag
 * raised, and navigation then happens from the sheet's callbacks.
 */
private fun onContinueClicked(
    screenType: ExerciseType,
    navController: NavController,
    isPremium: State<Boolean>,
    setDialog: (Boolean) -> Unit) {
    if (isPremium.value) {
        when (screenType) {
            ExerciseType.CALM_DAYS -> {
                // Unlike handleSuccessNavigation, this navigate has no popUpTo, so the success
                // screen stays on the back stack beneath the streak screen.
                navController.navigate(app.navigation2.Route.BreathTrainingStreak.route)
            }

            ExerciseType.BREATH_TRAINING -> {
                navController.popBackStack()
            }
        }
    } else {
        setDialog(true)
    }
}

/*
 * Breath training done page screen content
 */
@Composable
fun BreathTrainingSuccessScreenContent(
    modifier: Modifier = Modifier,
    breathInfo: BreathTrainingInfo,
    screenType: ExerciseType,
    onContinueClick: () -> Unit
) {
    // Gates the whole layout; nothing below is composed until this flips to true.
    var isAnimationFinished by remember { mutableStateOf(false) }

    // Show the content after a short delay
    LaunchedEffect(key1 = true) {
        // The key never changes, so the effect runs once per entry into composition and the
        // content appears after 100 ms.
        delay(100)
        isAnimationFinished = true
    }

    if (isAnimationFinished) {
        // Called inside the gated branch, so the sound and haptic start together with the content
        // rather than when the screen is first entered.
        PlaySoundAndHaptic(650, TaskProgress.ALL_COMPLETED)

        val spacing = MaterialTheme.spacing
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacing.large, vertical = spacing.extraLarge),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // First of three children arranged with SpaceBetween, with the block of texts and
            // stats in the middle and the button last.
            Spacer(Modifier)

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.breath_training_success_title),
                    modifier = Modifier.animatedSlideAndFade(duration = 400),
                    color = TextPrimary,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )

                // The taller box for CALM_DAYS leaves room for the two Lottie layers; in both
                // cases the count below is pinned to the bottom center of this same box.
                Box(
                    modifier = Modifier
                        .height(if (screenType == ExerciseType.CALM_DAYS) 175.dp else 135.dp)
                        .padding(top = spacing.large),
                    contentAlignment = Alignment.Center
                ) {
                    if (screenType == ExerciseType.BREATH_TRAINING) {
                        Image(
                            painter = painterResource(R.drawable.breath_training_success),
                            contentDescription = null,
                            modifier = Modifier
                                .size(70.dp)
                                .align(Alignment.TopCenter)
                                .animatedSlideAndFade(delay = 150, duration = 400)
                        )
                    } else {
                        // Both compositions load from raw resources, and each delegated value is
                        // null until its load completes.
                        val sparklesComposition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(R.raw.calm_days_sparkles)
                        )
                        val badgeComposition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(R.raw.calm_days_badge)
                        )
                        Box(
                            modifier = Modifier.animatedSlideAndFade(delay = 150, duration = 400),
                            contentAlignment = Alignment.Center
                        ) {
                            // The sparkles layer is shifted 75 dp upward so it sits above the
                            // badge drawn on top of it.
                            LottieAnimation(
                                composition = sparklesComposition,
                                modifier = Modifier.offset(y = (-75).dp),
                                iterations = LottieConstants.IterateForever
                            )
                            LottieAnimation(
                                composition = badgeComposition,
                                modifier = Modifier,
                                iterations = LottieConstants.IterateForever
                            )
                        }
                    }

                    // The number shown depends on the screen type: CALM_DAYS shows calmDaysCount,
                    // for example 3, while BREATH_TRAINING shows trainingCount.
                    val countText = if (screenType == ExerciseType.CALM_DAYS) {
                        AnimationHelpers.animateValue(breathInfo.calmDaysCount).toString()
                    } else {
                        AnimationHelpers.animateValue(breathInfo.trainingCount).toString()
                    }

                    // Its delay of 300 ms puts the count after the title at 0 ms and the image or
                    // badge at 150 ms.
                    TextWithStroke(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .animatedSlideAndFade(delay = 300, duration = 400),
                        countText,
                        56.sp,
                        TextPrimary,
                        FontWeight.Medium,
                        TextStroke,
                        10f
                    )
                }

                // The label under the count comes from the exercise type's own titleRes, so adding
                // a type needs no change here.
                Text(
                    text = stringResource(screenType.titleRes),
                    modifier = Modifier.animatedSlideAndFade(delay = 450, duration = 400),
                    color = TextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )

                // For CALM_DAYS, a count of exactly 1 picks the first-day text and any other
                // count, such as 2, picks the general text; BREATH_TRAINING always uses its own
                // text regardless of the count.
                val description = if (screenType == ExerciseType.CALM_DAYS && breathInfo.calmDaysCount == 1) {
                    stringResource(R.string.calm_days_first_description)
                } else if (screenType == ExerciseType.CALM_DAYS) {
                    stringResource(R.string.calm_days_description)
                } else {
                    stringResource(R.string.breath_training_description)
                }

                Text(
                    text = description,
                    modifier = modifier
                        .padding(top = spacing.small)
                        .animatedSlideAndFade(delay = 600, duration = 400),
                    color = TextSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Thin,
                    textAlign = TextAlign.Center
                )

                // Three stat cards share the row with equal weights; fill = false lets a card stay
                // narrower than its share, and each box is fixed at 200 dp tall.
                Row(
                    modifier = Modifier.padding(vertical = spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(spacing.extraSmall, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = Modifier.weight(1f, fill = false).height(200.dp)) {
                        ScaleFadeIn(modifier = Modifier, duration = 750) {
                            // Breath cycles animate over 100 ms, while the other two cards use
                            // 1000 ms.
                            StreakInfoItem(
                                modifier = Modifier,
                                type = StatType.BREATH_CYCLES,
                                value = breathInfo.breathCycles,
                                isAnimated = true,
                                animationDurationMillis = 100,
                                onClick = {}
                            )
                        }
                    }

                    Box(modifier = Modifier.weight(1f, fill = false).height(200.dp)) {
                        ScaleFadeIn(modifier = Modifier, duration = 750) {
                            StreakInfoItem(
                                modifier = Modifier,
                                type = StatType.TOTAL_BREATH_TIME,
                                value = breathInfo.totalBreathTime,
                                suffix = stringResource(R.string.breath_time_unit),
                                isAnimated = true,
                                animationDurationMillis = 1000,
                                onClick = {}
                            )
                        }
                    }

                    Box(modifier = Modifier.weight(1f, fill = false).height(200.dp)) {
                        ScaleFadeIn(modifier = Modifier, duration = 750) {
                            // The third card follows the type's statType: TOTAL_BREATH_TRAINING
                            // shows trainingCount, and any other stat type shows calmDaysCount.
                            StreakInfoItem(
                                modifier = Modifier,
                                type = screenType.statType,
                                value = if (screenType.statType == StatType.TOTAL_BREATH_TRAINING) {
                                    breathInfo.trainingCount
                                } else {
                                    breathInfo.calmDaysCount
                                },
                                isAnimated = true,
                                animationDurationMillis = 1000,
                                onClick = {}
                            )
                        }
                    }
                }
            }

            // Its 1000 ms delay makes the button the last element to appear, after the description
            // at 600 ms.
            PrimaryButton(
                modifier = Modifier
                    .padding(bottom = spacing.large)
                    .animatedSlideAndFade(delay = 1000, duration = 400),
                textRes = R.string.continue_button,
                height = 50.dp,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                onClick = { onContinueClick() }
            )
        }
    }
}

/**
 * Shared exit used by every sheet callback. For CALM_DAYS it opens the streak screen and pops back
 * through BreathTrainingFirstSuccess inclusive, removing that entry and everything above it, so
 * back does not return here. For BREATH_TRAINING it pops a single entry off the back stack.
 */
private fun handleSuccessNavigation(
    screenType: ExerciseType,
    navController: NavController
) {
    when (screenType) {
        ExerciseType.CALM_DAYS -> {
            navController.navigate(app.navigation2.Route.BreathTrainingStreak.route) {
                popUpTo(app.navigation2.Route.BreathTrainingFirstSuccess.route) { inclusive = true }
            }
        }

        ExerciseType.BREATH_TRAINING -> {
            navController.popBackStack()
        }
    }
}
