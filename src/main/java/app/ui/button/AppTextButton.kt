package app.ui.button

import V.j_2
import V.w0_2

import Z0.B_2

import h1.h_2
import h1.w_2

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
    height: h_2 = h_2.l(45f),
    color: Color = ColorPalette.primaryColor(),
    textSize: w_2 = w_2.g(16),
    fontWeight: B_2 = B_2.b.j(),
    onClick: () -> Unit
) {
    // Full width and the given height are chained after the caller's modifier, so they are always
    // applied. Height defaults to 45.
    j_2.b(
        modifier = modifier.fillMaxWidth().height(height),
        onClick = onClick
    ) {
        w0_2.a(
            text = text,
            color = color,
            fontSize = textSize,
            fontWeight = fontWeight
        )
    }
}
