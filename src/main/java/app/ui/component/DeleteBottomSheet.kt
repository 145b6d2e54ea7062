/*
 * Renders a delete confirmation inside a BottomSheet: a bold title, a body message and a row
 * holding a cancel and a delete button. The caller owns both actions. Dismissing the sheet and
 * pressing cancel both run onCancel, so closing is handled in one place, while only the delete
 * button runs onDelete.
 */
package app.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.button.MyOutlinedButton
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

/**
 * The title and text default to the delete-image strings, so callers confirming any other kind of
 * deletion must pass their own wording.
 */
@Composable
fun DeleteBottomSheetContent(
  title: String = stringResource(R.string.title_delete_image),
  text: String = stringResource(R.string.message_delete_image),
  onCancel: () -> Unit,
  onDelete: () -> Unit,
) {
    BottomSheet(
        onClose = onCancel,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = ColorPalette.titleText(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = text,
                color = ColorPalette.bodyText(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )

            // Both buttons take weight(1f), so they split the row's width equally after the
            // extraLarge gap between them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.extraLarge),
            ) {
                MyOutlinedButton(
                    textId = R.string.cancel,
                    onClick = onCancel,
                    textSize = 17.sp,
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                )
                // Given a height of 50.dp, taller than the 40.dp cancel button beside it.
                RoundedIconButton(
                    textRes = R.string.delete,
                    onClick = onDelete,
                    height = 50.dp,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
