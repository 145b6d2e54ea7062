/*
 * Compose modifier that slides content vertically with a tween. The offset is zero when visible,
 * and when hidden it is slideDistance dp upward for Top or downward for any other direction.
 */
package app.ui.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.animateSlideVertically(
    direction: VerticalSlideDirection = VerticalSlideDirection.Top,
    visible: Boolean,
    delayMillis: Int = 0,
    durationMillis: Int = 300,
    slideDistance: Float = 400f
): Modifier {
    // For example, with direction Top and slideDistance 400, hidden content sits at y = -400dp.
    // The distance is fixed rather than taken from the screen size.
    val sliderValue by animateFloatAsState(
        targetValue = if (visible) 0f else if (direction == VerticalSlideDirection.Top) -slideDistance else slideDistance,
        animationSpec = tween(
            durationMillis = durationMillis,
            delayMillis = delayMillis
        ),
        label = "verticalSlider"
    )

    return offset(y = sliderValue.dp)
}
