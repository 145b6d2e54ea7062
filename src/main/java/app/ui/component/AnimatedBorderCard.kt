/*
 * Wraps composable content in a white, rounded, clickable card and can overlay a stroke that
 * traces part of the rounded outline. AnimatedBorderCard decides whether to draw and hosts a
 * Canvas sized to the card. drawBorderCanvas builds the outline path and turns progress into a
 * dash pattern, so only that fraction of the outline is stroked.
 */
package app.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

@Composable
fun AnimatedBorderCard(
    modifier: Modifier = Modifier,
    borderWidth: Dp = 2.dp,
    color: Color = ColorPalette.borderColor(),
    cornerRadius: Dp = 8.dp,
    progress: Float,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The outer Box is clipped to the same rounded shape as the inner Card, so the click ripple
    // and the overlaid stroke stay inside the corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color.White)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Card(
            shape = RoundedCornerShape(cornerRadius),
            backgroundColor = Color.White,
            elevation = 0.dp
        ) {
            content()
        }
        // A progress of exactly zero skips the Canvas, so no border is drawn at all.
        if (progress != 0f) {
            Canvas(
                modifier = Modifier
                    .matchParentSize()
            ) {
                drawBorderCanvas(
                    cornerRadius = cornerRadius,
                    progress = progress,
                    color = color,
                    borderWidth = borderWidth,
                    this
                )
            }
        }
    }
}

fun drawBorderCanvas(cornerRadius: Dp, progress: Float, color: Color, borderWidth: Dp, drawScope: DrawScope) {
    Path().apply {
        addRoundRect(
            RoundRect(
                rect = Rect(0f, 0f, drawScope.size.width, drawScope.size.height),
                radiusX = with(drawScope) { cornerRadius.toPx() },
                radiusY = with(drawScope) { cornerRadius.toPx() }
            )
        )
    }.let {
        // Calcular el perímetro total
        val perimeter = 2 * (drawScope.size.width + drawScope.size.height)

        // Calcular la parte de la línea discontinua en función del progreso y el perímetro
        val dashLength = perimeter * progress
        // The perimeter is that of the straight-sided rectangle, 2*(w+h). For a 100x50 px canvas
        // it is 300, and progress 0.4 gives a 120 dash and a 180 gap. At progress 1 the gap is
        // zero.
        val gapLength = perimeter - dashLength

        // A phase equal to dashLength starts the path at the beginning of the gap. The butt cap
        // keeps the dash ends flat, so the stroke width does not lengthen the visible part.
        drawScope.drawPath(
            path = it,
            color = color,
            style = Stroke(
                width = with(drawScope) { borderWidth.toPx() },
                cap = StrokeCap.Butt,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength), dashLength)
            )
        )
    }
}
