/*
 * Runs once from the main content's launch effect. It starts the pregnancy-card refresh and the
 * article load, cancels reminders below Android 13, then passes the activity's launching intent to
 * the notification handler and to the shortcut handler. Both handlers report a target id and
 * title. On the notification path pendingState is set one second later, in a coroutine launched on
 * the given scope. On the shortcut path it is set at once with no title. pendingState is the
 * notification target that RenderMainContent hands to NotifiedArticleViewer.
 */
package life.femin.pregnancy.period

import android.content.Intent
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launch effect of the main content: refreshes the pregnancy card, loads the articles, cancels reminders below
 * Android 13 and handles notification and shortcut intents.
 */
class IntentHandlingCoroutine(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val pendingState: MutableState<Pair<Long, String?>?>
) {
    /**
     * The steps run in order, so the refresh and the article load start before reminders and intents
     * are handled.
     */
    suspend fun run(scope: CoroutineScope) {
        activity.pregnancyCardViewModel.refresh()
        MainActivity.articleViewModelOf(activity).loadArticles()

        // TIRAMISU is API 33, so the cancel runs only on Android 12L and earlier.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            activity.reminderScheduler.cancel()
        }

        val intent: Intent = activity.intent
        MainActivity.onNotificationIntent(
            activity = activity,
            intent = intent,
            navigator = activity.navigator,
            navController = navController,
            onStartDelayedUpdate = { id, title ->
                launchDelayedUpdate(scope, pendingState, id, title)
            }
        )

        // This reads the same activity intent again, so the notification handler and the shortcut
        // handler both see the intent that started the activity.
        val intentShortcut: Intent = activity.intent
        MainActivity.onShortcutIntent(
            activity = activity,
            intent = intentShortcut,
            navController = navController,
            onApplyUpdate = { id, title ->
                applyUpdate(pendingState, id, title)
            }
        )
    }

    companion object {
        private fun launchDelayedUpdate(
            scope: CoroutineScope,
            pendingState: MutableState<Pair<Long, String?>?>,
            id: Long,
            title: String?
        ) {
            // Launching keeps run from waiting out the delay. Because the job is a child of the
            // passed scope, cancelling that effect scope within the second drops the update.
            scope.launch {
                DelayedStatusUpdate(id, title, pendingState).run()
            }
        }

        private fun applyUpdate(
            pendingState: MutableState<Pair<Long, String?>?>,
            id: Long,
            @Suppress("UNUSED_PARAMETER") title: String?
        ) {
            // Only the id is kept, and the title slot is always null on the shortcut path.
            pendingState.value = Pair(id, null)
        }
    }
}
