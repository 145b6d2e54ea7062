package app.ui.component

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

@Composable
fun AutoResizedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minTextSize: TextUnit = 4.sp,
    maxTextSize: TextUnit = 13.sp,
    stepSize: TextUnit = 0.5.em,
    style: TextStyle = LocalTextStyle.current,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Held in state that survives recomposition, so the size only ever shrinks from maxTextSize
    // and is not reset when the text changes.
    var textSize by remember { mutableStateOf(maxTextSize) }
    var isResized by remember { mutableStateOf(false) }

    // Without an explicit line height, the line height follows the current text size
    val newLineHeight = if (lineHeight != TextUnit.Unspecified) lineHeight else textSize

    val newStyle = style.copy(
        fontSize = textSize
    )

    Text(
        text,
        modifier,
        color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        style = newStyle,
        maxLines = maxLines,
        fontSize = textSize,
        lineHeight = newLineHeight,
        onTextLayout = { result ->
            // Shrink by one step per layout pass until the text fits or the minimum size is reached
            if (!isResized) {
                if (result.hasVisualOverflow) {
                    // Only the raw number of stepSize is used, so the default 0.5.em takes 0.5 sp
                    // off each pass: 13, 12.5, 12 … down to 4.
                    val newTextSize = (textSize.value - stepSize.value).coerceAtLeast(minTextSize.value).sp
                    // Once the size is clamped at minTextSize, another pass cannot change it, so
                    // resizing stops even though the text may still overflow.
                    if (newTextSize == textSize) {
                        isResized = true
                    } else {
                        textSize = newTextSize
                    }
                } else {
                    // Latches after the first layout that fits, so later layouts never grow or
                    // shrink the text again.
                    isResized = true
                }
            }
        }
    )
}

@Composable
fun AutoResizedTextStyled(
    text: String,
    style: TextStyle = MaterialTheme.typography.body1,
    modifier: Modifier = Modifier,
    color: Color = style.color
) {
    var textStyle by remember { mutableStateOf(style) }
    // Becomes true on the first layout without overflow and is never reset.
    var shouldDraw by remember { mutableStateOf(false) }
    val defaultFontSize = MaterialTheme.typography.body1.fontSize

    // Content is only drawn once the text fits, so intermediate sizes never show
    val drawModifier = modifier.drawWithContent {
        if (shouldDraw) {
            drawContent()
        }
    }

    // With softWrap off the text is not wrapped onto extra lines, and shrinking reacts to
    // height or width overflow.
    Text(
        text,
        style = textStyle,
        modifier = drawModifier,
        color = color,
        softWrap = false,
        onTextLayout = { result ->
            if (result.didOverflowHeight || result.didOverflowWidth) {
                // A style without a font size falls back to the theme's font size before shrinking
                if (textStyle.fontSize.isUnspecified) {
                    textStyle = textStyle.copy(fontSize = defaultFontSize)
                }
                // Each overflowing layout shrinks by 5%, for example 16 sp to 15.2 sp to 14.44 sp.
                textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.95)
            } else {
                shouldDraw = true
            }
        }
    )
}
