/*
 * Compose effect result that removes the given new-intent listener from the main activity when the
 * effect is disposed.
 */
package life.femin.pregnancy.period

import android.content.Intent
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.util.Consumer

internal class NewIntentListenerDisposable(
	private val Activity: MainActivity,
	private val IntentListener: Consumer<Intent>,
) : DisposableEffectResult {

	override fun dispose() {
		Activity.removeOnNewIntentListener(IntentListener)
	}
}
