/*
 * Shows a bottom sheet holding a centered column with a semibold title, an optional image,
 * centered body text and an OK button, spaced by the theme's medium spacing. The same onClose
 * callback goes to BottomSheet and to the OK button.
 */
package app.ui.component

import life.femin.pregnancy.period.R
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun IconTextGeneralBottomSheet(
    title: String,
    text: String,
    icon: Int? = null,
    onClose: () -> Unit
) = BottomSheet(onClose = onClose) {
    Column(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = ColorPalette.titleText(),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )

        // The icon is used as a drawable resource id. When it is null, no image is emitted, and
        // the column holds only the two texts and the button.
        icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null
            )
        }
        
        Text(
            text = text,
            color = ColorPalette.bodyText(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        
        // The button takes its label from R.string.ok and only runs onClose. It therefore behaves
        // the same as the close callback handed to BottomSheet.
        RoundedIconButton(
            modifier = Modifier,
            textRes = R.string.ok,
            height = 50.dp,
            fontWeight = FontWeight.SemiBold,
            onClick = { onClose() },
        )
    }
}
