/*
 * Adds a scale animation to a modifier.
 */
package app.ui.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/**
 * animateFloatAsState starts at its first target, so content composed with visible already true
 * appears at full size without growing; only later changes of visible animate.
 */
@Composable
fun Modifier.animateScaleIn(
    visible: Boolean,
    delayMillis: Int = 0,
    durationMillis: Int = 300
): Modifier {
    // Grows from nothing to full size when visible, and shrinks back when hidden.
    val scale by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(delayMillis = delayMillis, durationMillis = durationMillis),
        label = "scaleIn"
    )

    // scale changes only the drawing, so hidden content still takes its layout space.
    return scale(scale)
}
