/*
 * Draws a wrapping row of dots, one per segment, with a track-colored circle under a
 * progress-colored circle that is clipped from the left. Progress is counted in segments: its
 * whole part fills that many dots and its fraction partly fills the next one.
 */
package app.ui.breath

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BreathProgressBar(
    segments: Int,
    progress: Float,
    padding: Dp = 12.dp,
    spacing: Dp = 8.dp,
    progressColor: Color = ColorPalette.progressColor(),
    trackColor: Color = ColorPalette.trackColor(),
    modifier: Modifier = Modifier
) {
    fun DrawScope.drawCapDot(color: Color) {
        // A radius of half the height makes the circle span the full height of its square box.
        drawCircle(color, radius = size.height / 2f)
    }

    fun DrawScope.drawProgressSegment(fillFraction: Float, color: Color) {
        // The clip's right edge sits at width × fill, so a fill of 0 draws nothing and a fill of 1
        // draws the whole dot.
        clipRect(right = size.width * fillFraction) {
            drawCapDot(color)
        }
    }

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        for (i in 0..<segments) {
            // normalize segment progress to [0, 1]
            val fill = when {
                // For example, with progress 2.4, dots 0 and 1 get 1f, dot 2 gets 0.4 and dot 3
                // gets 0f.
                progress > i && progress < i + 1 -> (progress - i).coerceIn(0f, 1f)
                progress > i -> 1f
                else -> 0f
            }

            // The padding value sets each dot's diameter, not the space around it.
            Box(Modifier.size(padding)) {
                Canvas(Modifier.fillMaxSize()) { drawCapDot(trackColor) }
                Canvas(Modifier.fillMaxSize().clipToBounds()) { drawProgressSegment(fill, progressColor) }
            }
        }
    }
}
