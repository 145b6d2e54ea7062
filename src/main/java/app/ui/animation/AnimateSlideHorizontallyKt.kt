/*
 * Compose modifier that slides content sideways by one full screen width. The offset is zero when
 * visible, and when hidden it is a screen width to the left for Left or to the right otherwise.
 * The change is animated with a tween.
 */
package app.ui.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.animateSlideHorizontally(
    direction: HorizontalSlideDirection = HorizontalSlideDirection.Right,
    visible: Boolean = true,
    delayMillis: Int = 0,
    durationMillis: Int = 300
): Modifier {
    val configuration = LocalConfiguration.current
    val screenWidthOffsetDp by remember {
        derivedStateOf {
            with(configuration) {
                // For example, with screenWidthDp 400 and direction Left, hidden content sits at x
                // = -400dp, fully past the left edge.
                if (direction == HorizontalSlideDirection.Left) -screenWidthDp.toFloat() else screenWidthDp.toFloat()
            }
        }
    }

    val sliderValue by animateFloatAsState(
        targetValue = if (visible) 0f else screenWidthOffsetDp,
        animationSpec = tween(
            durationMillis = durationMillis,
            delayMillis = delayMillis
        ),
        label = "horizontalSlider"
    )

    // The float is applied as dp, the same unit as screenWidthDp.
    return offset(x = sliderValue.dp)
}
