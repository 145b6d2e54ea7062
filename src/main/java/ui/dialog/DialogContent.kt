/*
 * Lays out the premium offer's body: a fixed image, the caller's title, a trial button and a close
 * text button, stacked and centered. It draws no sheet or background of its own, so it takes the
 * look of whatever container hosts it.
 */
package ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.button.AppTextButton
import app.ui.button.RoundedButton
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import life.femin.pregnancy.period.R

/**
 * Body of the premium sheet shown after a free feature's limit: its title, a button that takes
 * the offer (onConfirm) and one that closes the sheet (onDismiss). The caller hides the sheet in
 * both.
 */
@Composable
fun DialogContent(
    title: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // fillMaxWidth with only horizontal padding leaves the vertical spacing around the column to
    // the host.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is always the same premium drawable and has no content description, so screen
        // readers skip it.
        Image(painter = painterResource(R.drawable.premium_congrats), contentDescription = null)
        Text(
            text = title,
            color = TextPrimary,
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        // The trial label is a fixed resource; only the title varies per call.
        RoundedButton(textRes = R.string.try_free_trial, onClick = onConfirm)
        AppTextButton(text = stringResource(R.string.btn_close), onClick = onDismiss)
    }
}
