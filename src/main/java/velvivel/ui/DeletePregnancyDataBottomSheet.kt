/*
 * Builds a confirmation sheet for deleting pregnancy data, with a title, an icon, a message, a
 * confirm button and a cancel button stacked and centered in one column. The sheet keeps no state
 * of its own. The caller decides what confirm and cancel do by passing onConfirm and onDismiss,
 * which go unchanged to the two buttons.
 */
package velvivel.ui

import app.ui.button.MyOutlinedButton
import app.ui.button.RoundedButton as RoundedIconButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.TextPrimary as PrimaryTextColor
import app.ui.theme.TextSecondary as SecondaryTextColor

@Composable
fun DeletePregnancyDataBottomSheet(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The column scrolls vertically so the whole stack, including both buttons, can still be
    // reached when the sheet is shorter than its content.
    Column(modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally) {

        Text(text = stringResource(2131820932), color = PrimaryTextColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, lineHeight = 24.55.sp)

        Spacer(Modifier.height(16.dp))


        Image(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = null,
        )

        Spacer(Modifier.height(31.dp))

        Text(text = stringResource(2131822848), color = SecondaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center, lineHeight = 20.sp)

        Spacer(Modifier.height(24.dp))

        // Confirm calls onConfirm directly, and nothing here deletes data or closes the sheet, so
        // the caller must do both.
        RoundedIconButton(
            textRes = R.string.delete_data,
            onClick = onConfirm
        )

        Spacer(Modifier.height(12.dp))

        MyOutlinedButton(R.string.cancel, modifier = Modifier
            .fillMaxWidth()
            .height(55.dp),onClick = onDismiss)
    }
}
