/*
 * Logs a screen_view analytics event when the composition's lifecycle owner dispatches ON_CREATE.
 * A DisposableEffect registers a lifecycle observer whose callback launches a coroutine that
 * builds the bundle and calls AnalyticsLogger. The LifecycleObserverHandle returned from the
 * effect removes that observer on disposal.
 */
package app.preferences

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.launch

/**
 * Logs a "screen_view" analytics event for [screenName] when the current
 * lifecycle owner dispatches ON_CREATE.
 */
@Composable
fun TrackScreen(screenName: String) {
    val context: Context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // Keying on lifecycleOwner disposes the old observer and registers a fresh one whenever the
    // owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                scope.launch {
                    val bundle = Bundle().apply {
                        putString("screen_name", screenName)
                        putString("screen_class", "MainActivity")
                    }
                    AnalyticsLogger.logEvent(context, "screen_view", bundle)
                }
            }
        }
        // An owner already past CREATED replays ON_CREATE to a newly added observer, so the event
        // still fires.
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverHandle(lifecycleOwner, observer)
    }
}
