/*
 * Animates an Int toward a target with a delayed tween, starting from a lower value so a shown
 * number counts up on first display and moves again when the target changes.
 */
package app.preferences

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

/**
 * Animation helper methods
 */
object AnimationHelpers {

    @Composable
    fun animateValue(
        targetValue: Int,
        startValue: Int = targetValue - 2,
        animationEnabled: Boolean = true,
        duration: Int = 400,
        delay: Int = 200,
        doOnFinished: () -> Unit = {},
    ): Int {
        val value = remember {
            // The state is remembered once, so startValue applies only on first composition: a
            // targetValue of 5 starts at 3, and a targetValue of 1 gives -1, which is clamped to
            // 0.
            mutableIntStateOf(startValue.coerceAtLeast(0))
        }
        val animateIntAsState = animateIntAsState(
            targetValue = value.intValue,
            animationSpec = tween(
                durationMillis = duration,
                delayMillis = delay,
                easing = FastOutSlowInEasing,
            ),
            label = "",
            finishedListener = {
                doOnFinished()
            }
        )

        // Runs on first composition and again when animationEnabled or targetValue changes.
        LaunchedEffect(animationEnabled, targetValue) {
            // Writing the target after the first frame is what starts the animation, because the
            // initial state holds the start value.
            value.intValue = targetValue
        }

        return animateIntAsState.value
    }
}
