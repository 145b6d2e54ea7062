package life.femin.pregnancy.period

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation2.SheetState
import kotlinx.coroutines.CoroutineScope
import life.femin.pregnancy.period.data.model.story.Story

/**
 * Shows the selected story as a bottom sheet; dismissing it clears the sheet and the selection.
 */
class PendingDialogCoroutine(
    private val dialogState: State<Pair<Long, Story>?>,
    private val activity: MainActivity,
    private val sheetState: MutableState<SheetState?>
) {
    suspend fun run(scope: CoroutineScope) {
        // Nothing happens when there is no pending value. Otherwise the preview replaces whatever
        // sheet is shown.
        dialogState.value?.let { pending ->
            sheetState.value = SheetState.StorySheet(pending) { clearPendingDialog(activity, sheetState) }
        }
    }

    companion object {
        private fun clearPendingDialog(
            activity: MainActivity,
            sheetState: MutableState<SheetState?>
        ) {
            // Dismissal closes the sheet and then clears the story selection in the article view
            // model.
            sheetState.value = null
            MainActivity.articleViewModelOf(activity).updateSelectedPage(null)
        }
    }
}
