/*
 * Shows a confirmation bottom sheet for deleting a letter, with a bold title, a message in the
 * secondary text colour and a row holding a cancel button and a confirm button. The dialog holds
 * no state of its own. Closing the sheet and pressing cancel both call onCancel, and confirming
 * calls onDelete, so the caller decides what each outcome does.
 */
package app.letters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton
import app.ui.button.MyOutlinedButton as SecondaryButton
import app.ui.component.BottomSheet
import life.femin.pregnancy.period.R
import app.ui.theme.TextSecondary as SecondaryTextColor
import app.ui.theme.spacing

@Composable
fun DeleteNoteDialog(onCancel: () -> Unit, onDelete: () -> Unit) {
    // onClose is wired to onCancel, so dismissing the sheet is treated the same as pressing the
    // cancel button.
    return BottomSheet(onClose = onCancel) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.delete_medication_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = stringResource(R.string.delete_letter_message),
                color = SecondaryTextColor
            )
            // Both buttons use weight(1f), so they split the width left after the large gap
            // equally between them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The cancel button is fixed at 40dp high, while the confirm button is given 50dp.
                SecondaryButton(
                    textId = R.string.button_cancel,
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                    textSize = 17.sp
                ) { onCancel() }
                // onDelete is called directly on tap, with no further confirmation step.
                RoundedButton(
                    modifier = Modifier.weight(1f),
                    textRes = R.string.button_confirm,
                    height = 50.dp
                ) { onDelete() }
            }
        }
    }
}
