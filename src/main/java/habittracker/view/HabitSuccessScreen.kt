/*
 * Shows a celebration screen after a habit task is completed, in either a progress variant or a
 * streak variant. HabitSuccessScreen collects the view model's selected habit, renders nothing
 * while it is null, and passes the data plus a continue callback into HabitSuccessView.
 * HabitSuccessView waits 100 ms before composing anything. It then starts PlaySoundAndHaptic and
 * lays out the title, icon, big counter, messages, two stat items and a button, each with its own
 * entrance delay. PlaySoundAndHaptic keeps one audio player per composition, ties pausing and
 * releasing it to the host lifecycle, and plays a sound and then a long-press haptic after the
 * given delay.
 */
package habittracker.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import life.femin.pregnancy.period.R
import viewmodel2.HabitViewModel
import app.habit.HabitInfo
import app.navigation2.Route
import app.preferences.ScaleFadeInAnimation as AnimatedEntrance
import app.preferences.LoopingAudioPlayer
import app.preferences.SpannableText
import app.preferences.AnimationHelpers.animateValue as animatedCount
import app.preferences.animatedSlideAndFade as entranceAnimation
import app.preferences.toSound
import habittracker.model.StatType as HabitStatType
import habitmodel.SuccessScreenType
import habitmodel.SuccessScreenType.PROGRESS_VIEW
import task.TaskProgress
import app.ui.button.RoundedButton
import app.ui.component.TextWithStroke
import app.ui.theme.AccentColor as AccentTextColor
import app.ui.theme.TextPrimary as PrimaryTextColor
import app.ui.theme.StreakStrokeColor as StrokeColor
import app.ui.theme.spacing
import kotlinx.coroutines.delay

@Composable
fun HabitSuccessScreen(
    navController: NavController,
    habitViewModel: HabitViewModel,
    successScreenType: SuccessScreenType?,
) {
    // collectAsState recomposes this screen each time selectedTasks emits, and a null value keeps
    // the screen empty.
    val habitInfo by habitViewModel.selectedTasks.collectAsState()
    habitInfo?.let {
        HabitSuccessView(
            habitInfo = it,
            screenType = successScreenType ?: PROGRESS_VIEW,
            onContinueClicked = {
                if ((successScreenType ?: PROGRESS_VIEW) == PROGRESS_VIEW) {
                    navController.popBackStack()
                } else {
                    // For every other type this screen is popped before HabitStreak is pushed, so
                    // pressing back on the streak screen skips this screen and returns to whatever
                    // was under it.
                    navController.popBackStack()
                    navController.navigate(Route.HabitStreak.route)
                }
            }
        )
    }
}

@Composable
fun HabitSuccessView(
    modifier: Modifier = Modifier,
    habitInfo: HabitInfo,
    screenType: SuccessScreenType,
    onContinueClicked: () -> Unit
) {
    // The flag survives recomposition through remember, and the constant key makes the
    // LaunchedEffect run once each time the view enters composition, so the flag flips to true a
    // single time.
    var showContent by remember { mutableStateOf(false) }
    LaunchedEffect(true) {
        delay(100)
        showContent = true
    }
    // PlaySoundAndHaptic sits inside this branch, so its timer starts only once content is shown:
    // 100 ms here plus 650 ms there, about 750 ms after the view first composes.
    if (showContent) {
        // The progress view maps to FIRST_COMPLETED, and any other type maps to ALL_COMPLETED,
        // which then selects the sound.
        PlaySoundAndHaptic(
            650,
            if (screenType == PROGRESS_VIEW) TaskProgress.FIRST_COMPLETED else TaskProgress.ALL_COMPLETED
        )


        // The same modifier parameter is the base of every child's modifier chain, so anything a
        // caller sets on it is applied to each child as well as to this column.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = MaterialTheme.spacing.large,
                    vertical = MaterialTheme.spacing.extraLarge
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Spacer(modifier = modifier)
            Column(
                modifier = modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The entrance delays step up through the layout: none for the title, then 150,
                // 300, 450 and 600, then 1000 for the button and 1500 for the reminder hint, so
                // the hint appears last even though it sits above the button.
                Text(
                    text = stringResource(R.string.congratulations_text),
                    modifier = modifier.entranceAnimation(duration = 400),
                    color = PrimaryTextColor,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                Box(
                    modifier = modifier
                        .height(135.dp)
                        .padding(top = MaterialTheme.spacing.large),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(screenType.icon()), contentDescription = "",
                        modifier = modifier
                            .size(70.dp)
                            .align(Alignment.TopCenter)
                            .entranceAnimation(delay = 150L, duration = 400),
                    )
                    // The counter shows progressDay in the progress view and streak otherwise,
                    // with null treated as 0, and that number is the value passed to
                    // animatedCount.
                    TextWithStroke(
                        modifier = modifier
                            .align(Alignment.BottomCenter)
                            .entranceAnimation(delay = 300L, duration = 400),
                        text = if (screenType == PROGRESS_VIEW) {
                            "${animatedCount(habitInfo.progressDay ?: 0)}"
                        } else {
                            "${animatedCount(habitInfo.streak ?: 0)}"
                        },
                        fontSize = 56.sp,
                        color = PrimaryTextColor,
                        fontWeight = FontWeight.Bold,
                        strokeColor = StrokeColor,
                        strokeWidth = 10f
                    )
                }

                Text(
                    text = stringResource(screenType.womanText()),
                    modifier = modifier.entranceAnimation(delay = 450L, duration = 400),
                    color = PrimaryTextColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

                // The progress variant adds an effort message and a reminder hint, while the
                // streak variant shows a single accent-coloured line instead.
                if (screenType == PROGRESS_VIEW) {
                    // The string is formatted with progressDay, using 0 when it is null.
                    Text(
                        text = stringResource(
                            R.string.best_effort_message,
                            habitInfo.progressDay ?: 0
                        ),
                        modifier = modifier
                            .padding(top = MaterialTheme.spacing.medium)
                            .entranceAnimation(delay = 600L, duration = 400),
                        color = PrimaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 25.sp
                    )
                    // The whole reminder message is passed in together with the button label's
                    // text as the part to highlight, which is drawn in the accent colour at
                    // semibold weight.
                    SpannableText(
                        modifier = modifier
                            .padding(top = MaterialTheme.spacing.medium)
                            .entranceAnimation(delay = 1500L, duration = 400),
                        wholeString = stringResource(R.string.use_reminders_message),
                        highlightedString = stringResource(R.string.set_reminders_button_text),
                        fontSize = 16.sp,
                        color = PrimaryTextColor,
                        highlightColor = AccentTextColor,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                        highlightFontWeight = FontWeight.SemiBold
                    )
                } else {
                    Text(
                        text = if ((habitInfo.streak ?: 0) > 1) {
                            stringResource(
                                R.string.split_streak_usual,
                                habitInfo.streak ?: 0
                            )
                        } else {
                            stringResource(R.string.split_streak_first)
                        },
                        modifier = modifier
                            .padding(top = MaterialTheme.spacing.small)
                            .entranceAnimation(delay = 600L, duration = 400),
                        color = AccentTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 25.sp
                    )
                }

                // Both boxes take weight 1 with fill = false, so they share the row's width
                // equally but may be narrower than their share.
                Row(
                    modifier = modifier
                        .padding(vertical = MaterialTheme.spacing.small),
                    horizontalArrangement = Arrangement.spacedBy(
                        MaterialTheme.spacing.extraSmall,
                        Alignment.CenterHorizontally
                    ),
                ) {
                    Box(
                        modifier = modifier
                            .weight(1f, fill = false)
                            .height(200.dp),
                    ) {
                        AnimatedEntrance(
                            modifier = modifier,
                            duration = 750
                        ) {
                            // This first item always shows jobs done, with 0 for null, and its
                            // click handler is empty.
                            StreakInfoItem(
                                modifier = modifier,
                                type = HabitStatType.JOBS_DONE,
                                value = habitInfo.jobsDone ?: 0,
                                isAnimated = true,
                                animationDurationMillis = 100,
                                onClick = {
                                }
                            )
                        }
                    }

                    Box(
                        modifier = modifier
                            .weight(1f, fill = false)
                            .height(200.dp),
                    ) {
                        AnimatedEntrance(
                            modifier = modifier,
                            duration = 750
                        ) {
                            // This second item swaps values by variant: the progress view shows
                            // the streak with an icon, and the streak view shows progressDay
                            // without one. The stat type comes from screenType.statType().
                            StreakInfoItem(
                                modifier = modifier,
                                type = screenType.statType(),
                                value = if (screenType == PROGRESS_VIEW) {
                                    habitInfo.streak ?: 0
                                } else {
                                    habitInfo.progressDay ?: 0
                                },
                                isAnimated = true,
                                showIcon = screenType == PROGRESS_VIEW,
                                isHighlighted = false,
                                animationDurationMillis = 1000,
                                onClick = {
                                }
                            )
                        }
                    }
                }
            }

            // The click goes straight to the caller's callback, which does the navigation chosen
            // in HabitSuccessScreen.
            RoundedButton(
                modifier = modifier
                    .padding(bottom = MaterialTheme.spacing.large)
                    .entranceAnimation(delay = 1000L, duration = 400),
                textRes = R.string.back_to_habit_text,
                height = 50.dp,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                onClick = onContinueClicked
            )
        }
    }
}

/**
 * delay is in milliseconds, and the status argument decides which sound resource is played.
 */
@Composable
fun PlaySoundAndHaptic(delay: Int, eDayTaskCompleteStatus: TaskProgress) {
    val context = LocalContext.current

    // remember creates the player only on the first composition, using the current context, and
    // every later recomposition reuses that same instance.
    var soundPlayer by remember { mutableStateOf(LoopingAudioPlayer(context = context)) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on lifecycleOwner, so if the owner changes the old observer is removed
    // and a new one is registered with the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Stopping the host pauses playback; ON_DESTROY releases the player.
                Lifecycle.Event.ON_STOP -> soundPlayer.pause()
                Lifecycle.Event.ON_DESTROY -> soundPlayer.release()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer before releasing the player keeps later lifecycle events away from
        // it. Releasing it here frees the player whenever this composable leaves composition,
        // whether or not ON_DESTROY ever arrives.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            soundPlayer.release()
        }
    }

    val haptic = LocalHapticFeedback.current

    // Keyed on Unit, this runs once per composition. If the composable leaves composition during
    // the delay, the coroutine is cancelled and neither the sound nor the haptic fires.
    LaunchedEffect(Unit) {
        delay(delay.toLong())

        // The status is turned into a sound resource through toSound. The haptic follows right
        // after this call, in the same coroutine.
        soundPlayer.playResource(eDayTaskCompleteStatus.toSound())

        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
