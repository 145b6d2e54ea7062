/*
 * Draws a full-width Material 3 text button with a fixed height and a single styled label. The
 * caller's modifier is extended rather than replaced, and clicks go straight to onClick.
 */
package app.ui.button

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.ColorPalette

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AppTextButton(
    modifier: Modifier = Modifier,
    text: String,
    height: Dp = 45.dp,
    color: Color = ColorPalette.primaryColor(),
    textSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    onClick: () -> Unit
) {
    // Width always fills the available space, and height defaults to 45.dp. The color argument
    // tints only the label text, not the button container.
    TextButton(
        modifier = modifier.fillMaxWidth().height(height),
        onClick = onClick
    ) {
        Text(
            text = text,
            color = color,
            fontSize = textSize,
            fontWeight = fontWeight
        )
    }
}
