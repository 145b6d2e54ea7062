/*
 * Draws a string turned by any angle on the native canvas, inside a box sized to fit the turned
 * text. A platform Paint is built from size and weight, and the text's pixel width and height are
 * measured from it. Trigonometry turns those into the bounding width and height, and the draw step
 * rotates the canvas about the box centre and writes the text centred there.
 */
package app.ui.component

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.rotate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun VerticalText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 24.sp,
    color: Color = Color.Black,
    rotation: Float = -90f,
    fontWeight: FontWeight? = null
) {
    val density = LocalDensity.current
    val textPaint = remember(fontSize, fontWeight) {
        Paint().apply {
            this.textSize = with(density) { fontSize.toPx() }
            this.isAntiAlias = true
            // Weight maps to only two typefaces: Bold or heavier gives bold, anything lighter
            // gives normal, and a null weight keeps the paint's default typeface.
            fontWeight?.let {
                this.typeface = Typeface.create(
                    Typeface.DEFAULT,
                    if (it >= FontWeight.Bold) Typeface.BOLD else Typeface.NORMAL
                )
            }
        }
    }

    val textWidth = remember(textPaint, text) { textPaint.measureText(text) }

    // Top-to-bottom font metrics span the largest ascent and descent, so the height does not
    // depend on which characters the text holds.
    val textHeight = remember(textPaint) {
        val metrics = textPaint.fontMetrics
        metrics.bottom - metrics.top
    }

    // For rotation -90, cosA is 0 and sinA is 1, so the box is textHeight wide and textWidth tall;
    // at 45 both are about 0.707.
    val angleRad = Math.toRadians(rotation.toDouble())
    val cosA = abs(cos(angleRad))
    val sinA = abs(sin(angleRad))

    // Size of the box that contains the rotated text
    val boundingWidth = remember(textWidth, textHeight, angleRad) {
        (textWidth * cosA + textHeight * sinA).toFloat()
    }

    val boundingHeight = remember(textWidth, textHeight, angleRad) {
        (textWidth * sinA + textHeight * cosA).toFloat()
    }

    Box(
        modifier = modifier
            .width(with(density) { boundingWidth.toDp() })
            .height(with(density) { boundingHeight.toDp() })
            .drawWithContent {
                // Colour is applied at draw time, so a colour change reuses the remembered paint
                // instead of rebuilding it.
                textPaint.color = color.toArgb()

                // The save/restore pair keeps this rotation from affecting anything drawn
                // afterwards on the same canvas.
                drawContext.canvas.save()
                val centerX = size.width / 2f
                val centerY = size.height / 2f
                drawContext.canvas.rotate(rotation, centerX, centerY)

                val x = if (rotation == -90f || rotation == 270f) size.width else size.width
                val y = if (rotation == -90f || rotation == 270f) size.height else size.height

                // Starting at centre minus half the width centres the text horizontally. The
                // baseline sits a quarter of the text height below centre, so the glyphs sit
                // roughly centred vertically before the rotation turns them.
                drawContext.canvas.nativeCanvas.drawText(
                    text, 0, text.length, centerX - textWidth / 2f, centerY + textHeight / 4f, textPaint
                )

                drawContext.canvas.restore()
            }
    )
}
