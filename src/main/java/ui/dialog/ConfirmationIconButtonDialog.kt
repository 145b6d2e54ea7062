/*
 * Draws a modal confirmation: a picture, a title, a message and a cancel/confirm pair inside a
 * white rounded card. All content comes from parameters except the two button labels, which are
 * fixed string resources, and both outcomes are only reported to the caller through the callbacks.
 */
package ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.ui.button.MyOutlinedButton
import app.ui.button.RoundedButton
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import life.femin.pregnancy.period.R

/**
 * A question to confirm: the picture [iconRes] over the [title] and the [text], then a cancel
 * button ([onDismiss], also on a tap outside or back) and a confirm button ([onConfirm]). Neither
 * button closes the dialog itself; the caller stops showing it.
 */
@Composable
fun ConfirmationIconButtonDialog(
    title: String,
    text: String,
    iconRes: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        // The background is drawn before the padding, so the white rounded card includes the
        // padded margin around the content.
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so screen readers skip the picture and rely on the title
            // and text.
            Image(painter = painterResource(iconRes), contentDescription = null)
            Text(text = title, color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            Text(text = text, color = TextSecondary, fontSize = 16.sp, textAlign = TextAlign.Center)
            // Each button has weight 1f, so the row splits its width evenly between cancel and
            // confirm after the medium gap.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel is fixed at 40dp high while confirm asks for 50dp; the row centers them
                // vertically, so cancel sits midway beside the taller confirm.
                MyOutlinedButton(
                    textId = R.string.button_cancel,
                    modifier = Modifier.weight(1f).height(40.dp),
                    textSize = 17.sp
                ) { onDismiss() }
                RoundedButton(
                    modifier = Modifier.weight(1f),
                    textRes = R.string.button_confirm,
                    height = 50.dp
                ) { onConfirm() }
            }
        }
    }
}
