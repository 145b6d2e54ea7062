package habittracker.view

import B.Arrangement
import B.Column
import app.ui.component.BottomSheet
import app.ui.button.MyOutlinedButton
import app.ui.button.RoundedButton as RoundedIconButton
import Q.MaterialTheme
import Q.Text
import Q0.stringResource
import Z0.FontFamily
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import h1.dp
import h1.sp
import app.util.atomic.Alignment
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

/**
 * Both flags default to false. A caller that passes only the callbacks gets the plain confirmation
 * texts and all three buttons.
 */
@Composable
fun deleteSheet(
    isRecurring: Boolean = false,
    isCompleted: Boolean = false,
    onCancel: () -> Unit,
    onDeleteFuture: () -> Unit,
    onDeleteAll: () -> Unit,
) {
    // Dismissing the sheet and pressing Cancel both run the same onCancel callback.
    BottomSheet(onCancel = onCancel) {
        val spacing = MaterialTheme.spacing
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Recurring and completed items share the "choose" title. Only an item with neither
            // flag gets the plain confirm title.
            Text(
                text = if (isRecurring || isCompleted)
                    stringResource(R.string.choose_deleting)
                else
                    stringResource(R.string.confirm_delete),
                color = ColorPalette.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontFamily.TitleWeight
            )
            // Uses the same flag test as the title, so title and message always change together.
            Text(
                text = if (isRecurring || isCompleted)
                    stringResource(R.string.confirm_habit_delete_recurring_task)
                else
                    stringResource(R.string.confirm_habit_delete_)
                ,
                color = ColorPalette.textSecondary,
                fontSize = 16.sp,
                fontWeight = FontFamily.BodyWeight
            )
            // Start alignment here overrides the outer centering for the buttons only. The wider
            // medium gap separates them from the texts above.
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                horizontalAlignment = Alignment.Start
            ) {
                // Delete this and future tasks
                if (!isRecurring && !isCompleted) {
                    // Shown only when neither flag is set. Otherwise the sheet offers just
                    // delete-all, relabelled for completed items, and cancel.
                    RoundedIconButton(
                        titleId = R.string.delete_future_n_tasks,
                        height = 40.dp,
                        disabled = false,
                        textSizeSp = 17.sp,
                        onClicked = { onDeleteFuture() }
                    )
                }
                // Delete all
                RoundedIconButton(
                    titleId =  if (isCompleted) R.string.delete_and_dont_save else R.string.delete_all,
                    height = 40.dp,
                    disabled = false,
                    textSizeSp = 17.sp,
                    onClicked = { onDeleteAll() }
                )
                // Cancel
                MyOutlinedButton(
                    titleId = R.string.cancel,
                    modifier =
                    Modifier
                        .height(40.dp)
                        .fillMaxWidth(),
                    textSizeSp = 17.sp,
                    onClicked = { onCancel() }
                )
            }
        }
    }
}
