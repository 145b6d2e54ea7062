/*
 * Renders a breathing-exercise card that shows the current inhale or exhale step with its
 * remaining seconds, and runs a three-second countdown before starting the exercise. The
 * composable works out the active step and its seconds from the fractional part of `progress` laid
 * over the summed step durations. Effects keyed on phase, step and `isPlaying` drive a looping
 * audio player, and a lifecycle observer pauses, resumes or releases that player as the screen
 * stops, starts or is destroyed. Tapping the play image starts the countdown, and when the
 * countdown ends the caller is told through `onPlayClick(BreathPhase.RUNNING)`.
 */
package app.ui.breath

import life.femin.pregnancy.period.R

import android.content.Context
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.animateBounds
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.LookaheadScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.preferences.LoopingAudioPlayer
import app.ui.theme.ColorPalette
import kotlinx.coroutines.delay
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable

fun BreathTrainingControlCard(
    modifier: Modifier = Modifier,
    exerciseState: BreathPhase,
    breathActions: List<BreathAction>,
    progress: Float = 0f,
    isPlaying: Boolean,
    onPlayClick: (BreathPhase) -> Unit,

) {
    val context = LocalContext.current
    // Local pre-start countdown state, separate from the caller's `exerciseState`; it is set by
    // the play button and reset by the countdown effect.
    var isCountdownRunning by remember { mutableStateOf(false) }
    // Seconds left in the countdown; it starts at 3 and goes back to 3 after each run.
    var remainingSeconds by remember { mutableIntStateOf(3) }
    // Recomputed only when the actions, `progress` or the phase change, and yields the active
    // action plus whole seconds left in it, or (null, 0) before start or when durations sum to
    // zero or less.
    val (currentAction, remainingInPhase) = remember(breathActions, progress, exerciseState) {

        if (breathActions.isEmpty() || exerciseState == BreathPhase.NOT_STARTED) return@remember Pair(null, 0)
        val totalDuration = breathActions.sumOf { it.durationMillis }
        if (totalDuration <= 0) return@remember Pair(null, 0)
        // Only the fractional part of `progress` is used, so each whole number is one full cycle;
        // e.g. progress 2.25 with a 10000 ms total gives 2500 ms into the cycle.
        val progressMillis = ((progress - progress.toInt()) * totalDuration).toLong()

        var accumulatedTime  = 0L
        var foundAction: BreathAction? = null
        var secondsLeft = 0L

        for (action in breathActions) {
            // The first action whose end lies past the cycle position is the active one; with
            // durations 4000 and 6000 and position 2500, the first action matches.
            if (accumulatedTime  + action.durationMillis > progressMillis) {
                foundAction = action
                val timeRemainingInPhase = action.durationMillis -  (progressMillis - accumulatedTime )
                // Integer division plus one rounds up for display; the 1500 ms left in the example
                // shows as 2, and exactly 1000 ms left also shows as 2.
                secondsLeft = timeRemainingInPhase / 1000 + 1
                break
            }
            accumulatedTime  += action.durationMillis
        }
        // If no action spans the position, the first action is used with its full duration plus
        // one second.
        if (foundAction == null && breathActions.isNotEmpty()) {
            foundAction = breathActions[0]
            secondsLeft =  foundAction!!.durationMillis / 1000 + 1L
        }
        Pair(foundAction, secondsLeft.toInt())
    }
    // The player is created once and kept across recompositions, so every effect below works on
    // the same instance.
    val soundPlayer by remember { mutableStateOf(LoopingAudioPlayer(context)) }
    // The effect restarts whenever the flag flips, but it only counts while the flag is true,
    // lowering the value once per second from 3 to 0. If the composable leaves composition
    // mid-count, the coroutine is cancelled and `onPlayClick` is never reached.
    LaunchedEffect(isCountdownRunning) {
        if (!isCountdownRunning) return@LaunchedEffect
        while (remainingSeconds > 0) {
            delay(1000L)
            remainingSeconds--
        }
        // Hands control to the caller and then resets, so a later tap counts from 3 again.
        onPlayClick(BreathPhase.RUNNING)
        isCountdownRunning = false
        remainingSeconds = 3
    }

    // Re-runs on each step change, so the metronome is requested again per step while running and
    // playing. A paused phase only pauses, and any other combination releases the player.
    LaunchedEffect(currentAction, isPlaying, exerciseState) {
        if (exerciseState == BreathPhase.PAUSED) {
            soundPlayer.pause()
        } else if (exerciseState == BreathPhase.RUNNING && isPlaying) {
            soundPlayer.playResource(R.raw.metronome)
        } else {
            soundPlayer.release()
        }
    }
    //side effect
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on the lifecycle owner, so the observer is registered once per owner rather than
    // on each recomposition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // On return to the foreground, a running exercise plays the cue that matches the
                // current step type, with no cue for other types.
                if (exerciseState == BreathPhase.RUNNING && currentAction?.type == BreathType.INHALE) {
                    soundPlayer.playResource(R.raw.tap)
                } else if (exerciseState == BreathPhase.RUNNING && currentAction?.type == BreathType.EXHALE) {
                    soundPlayer.playResource(R.raw.los)
                }
            }
            if (event == Lifecycle.Event.ON_STOP) {
                soundPlayer.pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                soundPlayer.release()
            }

        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Leaving composition both unregisters the observer and releases the player, so no sound
        // outlives the card.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            soundPlayer.release()
        }
    }
    // Provides the lookahead scope that `animateBounds` needs, so the card animates between sizes
    // as its contents change.
    LookaheadScope {
        Card (
            modifier = modifier.animateBounds(this),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
            ),
            elevation = CardDefaults.cardElevation(0.dp),
            border =  null
        )
        {
            Column(
                modifier = Modifier
                    .padding(horizontal =  20.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment   = Alignment.CenterVertically
                ){
                    // The step icon appears only once an active action exists.
                    if (currentAction != null) {
                        Image(
                            painter = painterResource(id = currentAction.type.iconRes ),
                            contentDescription = null,
                            )
                    }
                    // The label is kept to one line, with the font size stepped down to fit.
                    BasicText(
                        text =  buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = ColorPalette.textPrimary(),
                                    fontWeight = FontWeight.W400,
                                )
                            ) {
                                // Outside RUNNING and PAUSED, the title is the play string;
                                // otherwise it is the step title, falling back to play if no step
                                // was found.
                                append(
                                    if (exerciseState != BreathPhase.RUNNING && exerciseState != BreathPhase.PAUSED) {
                                        stringResource(R.string.play)
                                    } else {
                                        currentAction?.let { stringResource(it.type.titleRes) }
                                            ?: stringResource(R.string.play)
                                    }
                                )
                            }
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = ColorPalette.accentColor(),
                                    fontWeight = FontWeight.W100,

                                )
                            ) {
                                append(
                                    if (exerciseState != BreathPhase.RUNNING && exerciseState != BreathPhase.PAUSED) {
                                        // This works because the countdown stays within 0 to 3, so
                                        // "0" plus one digit gives two characters, e.g. "02". When
                                        // idle, it shows "03".
                                        if (isCountdownRunning) "0" + remainingSeconds.toString() else "03"
                                    } else {
                                        // Pads single digits to two characters, e.g. 7 becomes
                                        // "07" and 12 stays "12".
                                        if(remainingInPhase < 10) "0${remainingInPhase}" else remainingInPhase.toString()
                                    },
                                )
                            }
                        },
                        maxLines = 1,
                        autoSize = TextAutoSize.StepBased()
                    )
                }

                // The play button shows only before start with no countdown running; otherwise a
                // spacer keeps the vertical gap.
                if (exerciseState == BreathPhase.NOT_STARTED && !isCountdownRunning) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_media_play),
                        contentDescription = null,
                        modifier = Modifier
                            .size(70.dp)
                            .padding(bottom = 12.dp)
                            .clickable(
                                onClick = {
                                    if(!isCountdownRunning) {
                                        // Setting the flag is what launches the countdown effect
                                        // above.
                                        isCountdownRunning = true
                                    }
                                }
                            )

                    )
                } else {
                    Spacer(
                        modifier = Modifier.size(8.dp)
                    )
                }

            }
        }
    }
}
