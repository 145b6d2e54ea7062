/*
 * Forwards every lifecycle event of the current LifecycleOwner to a callback while the composable
 * stays in composition. LifecycleObserver keys a DisposableEffect on the owner. observeLifecycle
 * registers an observer and returns a LifecycleObserverDisposable, which detaches that observer
 * when the effect leaves composition or the owner changes.
 */
package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun LifecycleObserver(
    onEvent: (Lifecycle.Event) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // The effect is keyed only on the owner, so onEvent is captured when the effect first runs. A
    // different onEvent passed later is not used until the owner changes.
    DisposableEffect(lifecycleOwner) {
        observeLifecycle(
            owner = lifecycleOwner,
            onEvent = onEvent
        )
    }
}

private fun DisposableEffectScope.observeLifecycle(
    owner: LifecycleOwner,
    onEvent: (Lifecycle.Event) -> Unit
): DisposableEffectResult {

    // The source owner is dropped and only the event is passed on.
    val observer = LifecycleEventObserver { _, event ->
        onEvent(event)
    }

    // A newly added observer is sent the events that lead up to the owner's current state. A
    // resumed owner, for example, makes onEvent see ON_CREATE, ON_START and ON_RESUME at once.
    owner.lifecycle.addObserver(observer)

    return LifecycleObserverDisposable(owner, observer)
}
