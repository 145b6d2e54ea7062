/*
 * Shows a full-width row with a lock image followed by a privacy reassurance message, centred
 * vertically and separated by the theme's medium spacing.
 */
package app.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

@Composable
fun SafePrivacyContent(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is chained after it, so the row requests
    // the full available width whatever modifier is passed.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description makes accessibility services skip the icon, leaving the text
        // beside it to carry the meaning.
        Image(
            painter = painterResource(id = R.drawable.lock_icon),
            contentDescription = null,
        )

        Text(
            text = stringResource(R.string.message_your_privacy_is_safe),
            color = ColorPalette.privacyText(),
            fontSize = 14.sp,
        )
    }
}
