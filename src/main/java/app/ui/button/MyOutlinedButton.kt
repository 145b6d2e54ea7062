/*
 * Renders a rounded, outlined Material (not Material 3) button whose label comes from a string
 * resource id. plainText chooses between a plain Text and AutoResizedTextStyled. Both paths share
 * the same size and weight.
 */
package app.ui.button

import app.ui.component.AutoResizedTextStyled

import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text

import androidx.compose.ui.res.stringResource

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape

import app.ui.theme.AppFontFamily
import app.ui.theme.ColorPalette

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MyOutlinedButton(
    textId: Int,
    modifier: Modifier = Modifier,
    textSize: TextUnit = 18.sp,
    plainText: Boolean = true,
    fontWeight: FontWeight = FontWeight.Medium,
    onClick: () -> Unit
) {
    // The 2.dp border uses the same palette primary color that AppTextButton uses by default for
    // its label.
    val border = BorderStroke(width = 2.dp, color = ColorPalette.primaryColor())
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(30.dp),
        border = border,
        content = {
            if (plainText) {
                // On the plain path only size and weight are set, so the font family comes from
                // the surrounding text style.
                Text(
                    stringResource(textId),
                    fontSize = textSize,
                    fontWeight = fontWeight
                )
            } else {
                // On this path the style starts from an empty TextStyle, so only size, weight and
                // AppFontFamily are set. Every other attribute falls back to TextStyle defaults
                // rather than the theme.
                AutoResizedTextStyled(
                    text = stringResource(textId),
                    style = TextStyle().copy(
                        fontSize = textSize,
                        fontWeight = fontWeight,
                        fontFamily = AppFontFamily
                    )
                )
            }
        }
    )
}
