/*
 * Draws a progress ring on a canvas behind centred content such as a count or an icon. The caller
 * sets the size through the modifier, which is 64dp by default.
 */
package app.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

/**
 * A ring on [trackColor] filled clockwise from the top by [progress] (0 to 1, clamped) in [color],
 * with [content] centred inside it.
 */
@Composable
fun CircularProgressBox(
    modifier: Modifier = Modifier.size(64.dp),
    progress: Float,
    color: Color,
    trackColor: Color = ColorPalette.trackColor(),
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Both arcs share one 3dp stroke with round caps, so the fill lies exactly over the
            // track.
            val stroke = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round)
            drawArc(color = trackColor, startAngle = 0f, sweepAngle = 360f, useCenter = false, style = stroke)
            // Angle 0 is at three o'clock, so the arc starts at -90 degrees to begin at the top. A
            // progress of 0.25 sweeps 90 degrees, from the top to the right side. Values outside 0
            // to 1 are clamped, so the sweep never passes a full circle.
            drawArc(
                color = color,
                startAngle = -90f,
                sweepAngle = 360f * progress.coerceIn(0f, 1f),
                useCenter = false,
                style = stroke
            )
        }
        // The content is composed after the canvas, so it is drawn on top of the ring.
        content()
    }
}
