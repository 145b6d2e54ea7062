/*
 * Shows wholeString in one Text styled by the plain parameters, with only the first occurrence of
 * highlightedString restyled. Each highlight parameter left null falls back to its base value.
 */
package app.preferences

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@Composable
fun SpannableText(
    modifier: Modifier,
    wholeString: String,
    highlightedString: String,
    fontSize: TextUnit,
    color: Color,
    fontWeight: FontWeight,
    lineHeight: TextUnit,
    textAlign: TextAlign = TextAlign.Center,

    highlightFontSize: TextUnit? = null,
    highlightColor: Color? = null,
    highlightFontWeight: FontWeight? = null,
    highlightLineHeight: TextUnit? = null

) {
    val updatedWholeString = buildAnnotatedString {
        append(wholeString)
        // When highlightedString is absent, the text shows with no highlight. An empty one matches
        // at index 0 and yields a zero-length style with no visible effect.
        if (wholeString.contains(highlightedString)) {
            val weight = highlightFontWeight ?: fontWeight
            val fontColor = highlightColor ?: color
            val size = highlightFontSize ?: fontSize
            val height = highlightLineHeight ?: lineHeight

            // For example, "Cycle day 12" highlighting "12" styles indices 10 until 12, and any
            // later matches stay plain.
            val startIndex = wholeString.indexOf(highlightedString)
            val endIndex = startIndex + highlightedString.length
            addStyle(
                style = TextStyle(
                    fontWeight = weight,
                    color = fontColor,
                    fontSize = size,
                    lineHeight = height,
                ).toSpanStyle(),
                start = startIndex,
                end = endIndex
            )
        }
    }

    Text(
        modifier = modifier,
        text = updatedWholeString,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        lineHeight = lineHeight
    )
}
