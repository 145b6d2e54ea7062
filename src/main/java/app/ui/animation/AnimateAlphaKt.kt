/*
 * Compose modifier that fades content in or out with a tween, animating alpha toward 1 when
 * visible and toward 0 otherwise.
 */
package app.ui.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

@Composable
fun Modifier.animateAlpha(
    visible: Boolean,
    delayMillis: Int = 0,
    durationMillis: Int = 300
): Modifier {
    // A change of visible retargets the animation from the current alpha, so a reversal mid-fade
    // starts from where it stopped.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(delayMillis = delayMillis, durationMillis = durationMillis)
    )

    return alpha(
        alpha = alpha
    )
}
