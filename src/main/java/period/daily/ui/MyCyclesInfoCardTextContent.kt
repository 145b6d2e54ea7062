/*
 * Draws the day count inside a tile's progress circle: the number on its own line in larger
 * semibold text, with the days label on the line below in the Text's base style.
 */
package period.daily.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.TextPrimary as DarkTextColor

@Composable
internal fun MyCyclesInfoCardTextContent(
    value: Int
) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                ).toSpanStyle()
            ) {
                // The newline sits inside the styled span, so only the digits take 16sp SemiBold
                // and the label falls back to 12sp Medium. Example: value 28 puts 28 on the first
                // line and the label on the second.
                append(value.toString() + "\n")
            }

            append(stringResource(R.string.days))
        },
        color = DarkTextColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 14.sp,
        textAlign = TextAlign.Center
    )
}
