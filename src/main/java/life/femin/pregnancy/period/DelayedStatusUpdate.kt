package life.femin.pregnancy.period

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Sets the pending update after a one second delay.
 */
class DelayedStatusUpdate(
    private val id: Long,
    private val title: String?,
    private val pendingState: MutableState<Pair<Long, String?>?>
) {
    suspend fun run() {
        // If the coroutine is cancelled during the 1000 ms wait, the pending value is never set.
        delay(1000L)
        pendingState.value = Pair(id, title)
    }
}
