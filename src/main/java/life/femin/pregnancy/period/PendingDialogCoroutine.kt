package life.femin.pregnancy.period

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.BottomSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the pending preview as a bottom sheet; dismissing it clears the sheet and the pending value.
 */
class PendingDialogCoroutine(
    private val dialogState: State<Pair<*, *>?>,
    private val activity: MainActivity,
    private val sheetState: MutableState<BottomSheet?>
) {
    suspend fun run(scope: CoroutineScope) {
        // Nothing happens when there is no pending value. Otherwise the preview replaces whatever
        // sheet is shown.
        dialogState.value?.let { pending ->
            sheetState.value = BottomSheet.Preview(pending) { clearPendingDialog(activity, sheetState) }
        }
    }

    companion object {
        private fun clearPendingDialog(
            activity: MainActivity,
            sheetState: MutableState<BottomSheet?>
        ) {
            // Dismissal closes the sheet and then clears the pending value in the article view
            // model.
            sheetState.value = null
            MainActivity.articleViewModelOf(activity).setPending(null)
        }
    }
}
