/*
 * Shows a bottom sheet asking whether to leave without saving, and reports the choice through the
 * single exit callback. The Exit button passes true; dismissing the sheet or pressing Cancel both
 * pass false. The caller therefore cannot tell a dismissal from a cancel, and decides what each
 * value does.
 */
package app.letters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.femin.pregnancy.period.R
import app.ui.button.RoundedButton
import app.ui.component.BottomSheet
import app.ui.theme.ColorPalette
import app.ui.theme.TitleTextStyle
import app.ui.theme.contentSpacing
import app.ui.theme.spacing

@Composable
fun ExitWithoutSavingDialog(exit: (Boolean) -> Unit) {
    // Closing the sheet itself is treated like Cancel, so every way out except the Exit button
    // reports false.
    BottomSheet(onClose = { exit(false) }) {
        // Items are centered and separated by the theme's content spacing rather than fixed
        // padding.
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Merging applies TitleTextStyle on top of the ambient style, so fields it leaves
            // unset keep the current LocalTextStyle values.
            Text(
                text = stringResource(R.string.change_name),
                style = LocalTextStyle.current.merge(TitleTextStyle)
            )
            Text(
                text = stringResource(R.string.exit_without_saving_text),
                color = ColorPalette.textSecondary(),
                textAlign = TextAlign.Center,
            )
            // Both buttons take weight(1f), so they split the full row width equally whatever
            // their labels.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.default),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Leaves without saving
                Button(
                    onClick = { exit(true) },
                    modifier = Modifier.weight(1f).height(40.dp),
                    shape = RoundedCornerShape(30.dp),
                    border = BorderStroke(2.dp, ColorPalette.borderColor()),
                ) {
                    Text(text = stringResource(R.string.exit))
                }
                // Cancel passes false, the same value as closing the sheet.
                RoundedButton(
                    modifier = Modifier.weight(1f),
                    textRes = R.string.cancel,
                    onClick = { exit(false) }
                )
            }
        }
    }
}
