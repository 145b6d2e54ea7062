package app.ui.effects

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.pressClickEffect(
    onPressed: () -> Unit
): Modifier = composed {
    var pressedState by remember {
        mutableStateOf(PressState.Idle)
    }

    // Idle rests 20 px up, and a press animates it down to its normal position.
    val translation by animateFloatAsState(
        targetValue = if (pressedState == PressState.Pressed) {
            0f
        } else {
            -20f
        }
    )

    // Keyed on pressedState, so a press is turned back to Idle at once; clickable reports the tap
    // through onPressed.
    LaunchedEffect(pressedState) {
        if (pressedState == PressState.Pressed) {
            pressedState = PressState.Idle
        }
    }

    this
        .graphicsLayer {
            translationY = translation
        }
        .clickable(
            interactionSource = remember {
                // With no indication, the translation is the only press feedback.
                MutableInteractionSource()
            },
            indication = null,
            onClick = onPressed
        )
        .pointerInput(pressedState) {
            // Follows the raw pointer: pressed on the first down, idle again on release or cancel.
            awaitPointerEventScope {
                // pointerInput is keyed on pressedState, so this block restarts on every change
                // and handles one transition per run.
                pressedState = if (pressedState == PressState.Pressed) {
                    waitForUpOrCancellation()
                    PressState.Idle
                } else {
                    // Sees the down even when clickable has already consumed it.
                    awaitFirstDown(requireUnconsumed = false)
                    PressState.Pressed
                }
            }
        }
}

// Where the pointer stands for pressClickEffect.
private enum class PressState { Idle, Pressed }
