package app.ui.button

import components.AutoResizedTextStyled

import Q.l1_2
import Q.o_2

import Q0.g_2

import V0.b0_2

import Z0.B_2

import h1.h_2
import h1.w_2

import v.k_2

import app.ui.theme.ColorPalette
import app.ui.theme.FontFamilyProvider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MyOutlinedButton(
    textId: Int,
    modifier: Modifier = Modifier,
    textSize: w_2 = w_2.g(18),
    plainText: Boolean = true,
    fontWeight: B_2 = B_2.b.h(),
    onClick: () -> Unit
) {
    // Border is 2 wide in the primary color, with corners rounded by 30.
    val border = k_2.a(width = h_2.l(2f), color = ColorPalette.primaryColor())
    o_2.c(
        onClick = onClick,
        modifier = modifier,
        shape = J.h_2.e(h_2.l(30f)),
        border = border,
        content = {
            if (plainText) {
                // Fixed-size text using the given size and weight.
                l1_2.b(
                    g_2.a(textId),
                    fontSize = textSize,
                    fontWeight = fontWeight
                )
            } else {
                // Only this branch applies the app font family. The given text size goes in as
                // part of the style, and the text is resized from there.
                AutoResizedTextStyled(
                    text = g_2.a(textId),
                    style = b0_2().c(
                        fontSize = textSize,
                        fontWeight = fontWeight,
                        fontFamily = FontFamilyProvider.fontFamily()
                    )
                )
            }
        }
    )
}
