/*
 * Callable that runs onClick only when more than delay uptime milliseconds have passed since the
 * previous call, tracked in shared state.
 */
package app.preferences

import android.os.SystemClock
import androidx.compose.runtime.MutableState

internal class DebouncedClickAction(
    private val delay: Long,
    private val lastClickTime: MutableState<Long>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val currentTime = SystemClock.uptimeMillis()
        if ((currentTime - lastClickTime.value) > delay) {
            onClick()
        }
        // Stamped even for ignored calls, so steady rapid taps stay suppressed.
        lastClickTime.value = currentTime
    }
}
