/*
 * Gives a Compose DisposableEffect a cleanup result that detaches the observer from its owner's
 * lifecycle.
 */
package app.lifecycle

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Otherwise the observer outlives the effect and keeps receiving lifecycle events.
        owner.lifecycle.removeObserver(observer)
    }
}
