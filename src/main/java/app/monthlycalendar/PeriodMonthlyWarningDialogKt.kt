/*
 * Lays out a centered warning block with a bold title, a warning icon, a description and a single
 * labelled button. They are stacked top to bottom in a full-width column. All text comes from the
 * caller; only the icon is fixed.
 */
package app.monthlycalendar

import life.femin.pregnancy.period.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.TextSecondary as WarningDescriptionColor
import app.ui.theme.TextPrimary as WarningTitleColor

@Composable
fun warningDialog(title: String, description: String, onButtonClicked: () -> Unit, iconRes: Int) {
    // spacedBy puts 28 dp between neighbouring children only, not above the title or below the
    // button.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        Text(
            text = title,
            color = WarningTitleColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Companion.Center,
            lineHeight = 24.55.sp,
        )
        // With a null content description, accessibility services treat the icon as decorative, so
        // the title and description carry the message.
        Image(painter = painterResource(id = R.drawable.icon_warning), contentDescription = null)
        Text(
            text = description,
            color = WarningDescriptionColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Companion.Center,
            lineHeight = 20.sp,
        )
        // iconRes is the button's label, a string id. The dialog does not dismiss itself; closing
        // it is left to onButtonClicked.
        RoundedIconButton(textRes = iconRes, onClick = onButtonClicked)
    }
}
