/*
 * Draws text with an outline by layering two identical Text composables in a centred Box. The
 * first is painted with a Stroke draw style in the stroke colour. The second, drawn on top, fills
 * the same glyphs in the main colour.
 */
package app.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun TextWithStroke(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    color: Color,
    fontWeight: FontWeight,
    strokeColor: Color,
    strokeWidth: Float = 20f
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Round joins keep the thick outline from spiking at sharp glyph corners. At a round join
        // the miter value has no effect.
        val strokeJoin = StrokeJoin.Round
        // Outline drawn underneath the filled text
        val dashStyle = LocalTextStyle.current.copy(
            color = strokeColor,
            drawStyle = Stroke(
                width = strokeWidth,
                miter = 10f,
                join = strokeJoin
            ),
        )
        // Declared first, so the Box draws it underneath. The stroke is centred on the glyph edge,
        // so the fill covers its inner half. With the default width of 20, about 10 px shows
        // outside each letter.
        Text(
            text = text,
            style = dashStyle,
            fontSize = fontSize,
            fontWeight = fontWeight,
        )
        // Uses the same size and weight as the stroked copy so both layers line up glyph for
        // glyph.
        Text(
            text = text,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}
