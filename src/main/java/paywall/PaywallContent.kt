/*
 * Lays out a compact upgrade prompt: a centered column with the title and a free-trial button, and
 * a close icon pinned to the top end over it. Both taps go straight to the caller, which decides
 * what opening the paywall or closing the sheet means. The outer Box lets the close icon overlap
 * the column instead of taking a row of its own.
 */
package paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.button.RoundedButton
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import life.femin.pregnancy.period.R

/**
 * A short paywall inside a sheet: the title saying what is locked, a button that leads to the
 * paywall and a close button. Nothing is unlocked here.
 */
@Composable
fun PaywallContent(
    title: String,
    onUpgradeClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.medium)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.mediumPlus),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The large top padding keeps the title clear of the close icon in the corner.
            Text(
                text = title,
                modifier = Modifier.padding(top = MaterialTheme.spacing.large),
                color = TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            RoundedButton(textRes = R.string.try_free_trial, onClick = onUpgradeClick)
        }
        // Drawn after the column, so it sits on top and receives taps in its corner. Screen
        // readers announce it with the close string.
        Image(
            painter = painterResource(R.drawable.ic_bs),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier.align(Alignment.TopEnd).clickable(onClick = onCloseClick)
        )
    }
}
