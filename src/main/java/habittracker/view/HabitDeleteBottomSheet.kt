/*
 * Shows a bottom sheet that asks the user to confirm deleting a habit task, and picks its title,
 * message and buttons from the two flags. If either flag is set, the title and message switch to
 * the choice wording. The button column adds a future-only delete for a recurring item that is not
 * completed, and relabels delete-all for a completed one. Each button only invokes its callback,
 * and closing the sheet also goes through onCancel.
 */
package habittracker.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import app.ui.component.BottomSheet
import app.ui.button.MyOutlinedButton
import app.ui.button.RoundedButton as RoundedIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

/**
 * Both flags default to false. A caller that passes only the callbacks gets the plain confirmation
 * texts, delete-all and cancel.
 */
@Composable
fun deleteSheet(
    isRecurring: Boolean = false,
    isCompleted: Boolean = false,
    onCancel: () -> Unit,
    onDeleteFuture: () -> Unit,
    onDeleteAll: () -> Unit,
) {
    // Dismissing the sheet and tapping Cancel both call onCancel, so the caller gets one path for
    // both. The sheet keeps no state of its own.
    BottomSheet(onClose = onCancel) {
        // Read once inside the sheet content for the outer column's small gap. The inner column
        // reads MaterialTheme.spacing again for its medium gap.
        val spacing = MaterialTheme.spacing
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The title takes the choose_deleting branch when either flag is true. For example,
            // isRecurring=false with isCompleted=true still selects it.
            Text(
                text = if (isRecurring || isCompleted)
                    stringResource(R.string.choose_deleting)
                else
                    stringResource(R.string.confirm_delete),
                color = ColorPalette.textPrimary(),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The message uses the same condition as the title, so the two texts always change
            // together. A completed, non-recurring item gets the recurring-task message, but no
            // future-delete button appears below it.
            Text(
                text = if (isRecurring || isCompleted)
                    stringResource(R.string.confirm_habit_delete_recurring_task)
                else
                    stringResource(R.string.confirm_habit_delete_)
                ,
                color = ColorPalette.textSecondary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )
            // The buttons are start-aligned with a medium gap, unlike the centred texts. Recurring
            // and not completed gives three buttons: future, delete_all and cancel. Recurring and
            // completed gives two, with delete-all labelled delete_and_dont_save. With neither
            // flag set, only delete_all and cancel appear.
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                horizontalAlignment = Alignment.Start
            ) {
                // Delete this and future tasks
                if (isRecurring && !isCompleted) {
                    // Shown only for a recurring item not completed. Otherwise the sheet offers
                    // just delete-all, relabelled for completed items, and cancel.
                    RoundedIconButton(
                        textRes = R.string.delete_future_n_tasks,
                        height = 40.dp,
                        enabled = true,
                        fontSize = 17.sp,
                        onClick = { onDeleteFuture() }
                    )
                }
                // Delete all
                RoundedIconButton(
                    textRes =  if (isCompleted) R.string.delete_and_dont_save else R.string.delete_all,
                    height = 40.dp,
                    enabled = true,
                    fontSize = 17.sp,
                    onClick = { onDeleteAll() }
                )
                // Cancel
                MyOutlinedButton(
                    textId = R.string.cancel,
                    modifier =
                    Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    textSize = 17.sp,
                    onClick = { onCancel() }
                )
            }
        }
    }
}
