/*
 * Shows the required-update message with a single update button; there is no close or cancel
 * control, so onUpdate is the only action this content offers.
 */
package ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton
import app.ui.theme.TextPrimary
import life.femin.pregnancy.period.R

/**
 * Content of the sheet the splash shows when an update is required: a message and the button
 * that starts the update.
 */
@Composable
fun ForceUpdateDialog(onUpdate: () -> Unit) {
    // The gap is a fixed 24dp rather than a theme spacing, and the column draws no background,
    // leaving that to the host sheet.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message comes from a fixed resource; the function takes no text parameter.
        Text(
            text = stringResource(R.string.force_update_title),
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        RoundedButton(textRes = R.string.force_update_button, onClick = onUpdate)
    }
}
