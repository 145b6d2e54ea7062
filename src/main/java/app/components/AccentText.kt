/*
 * Wraps Material Text with a fixed AccentColor; the explicit colour overrides any colour in the
 * passed style.
 */
package app.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ui.theme.AccentColor

/** A value set off in the accent colour, in the given style. */
@Composable
fun AccentText(text: String, style: TextStyle) {
    Text(text = text, style = style, color = AccentColor)
}
