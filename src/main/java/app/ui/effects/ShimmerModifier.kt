/*
 * Paints a looping grey gradient that slides diagonally across an element, as the body of a
 * composed modifier. The element's measured size is kept as remembered state, set after layout and
 * read by both the animation's range and the gradient's end point.
 */
package app.ui.effects

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * Until the first layout reports a size, the width is zero, so shimmerOffset stays at 0 and the
 * gradient's start and end both sit at the origin.
 */
internal val ShimmerModifier:
        @Composable Modifier.() -> Modifier =
    {
        var size by remember {
            mutableStateOf(IntSize.Zero)
        }

        val transition =
            rememberInfiniteTransition()

        // Sweeps the gradient from two widths left of the element to two widths right of it.
        val shimmerOffset by
            transition.animateFloat(
                initialValue = -2 * size.width.toFloat(),
                targetValue = 2 * size.width.toFloat(),
                animationSpec = infiniteRepeatable(tween(1000)),
            )

        background(
            brush =
                Brush.linearGradient(
                    colors =
                        listOf(
                            Color(0xFFB8B5B5),
                            Color(0xFF8F8B8B),
                            Color(0xFFB8B5B5)
                        ),
                    start =
                        Offset(shimmerOffset, 0f),
                    end =
                        Offset(
                            shimmerOffset +
                                    size.width,
                            size.height.toFloat()
                        ),
                ),
        ).onGloballyPositioned {
            // Writing the size recomposes the modifier with the new width; a 300 px wide element
            // sweeps from -600 to 600 every 1000 ms.
            size = it.size
        }
    }
