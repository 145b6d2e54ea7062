/*
 * When a pregnancy card is available, wraps its baby in a baby sheet with an empty callback and
 * writes it to the shared sheet holder.
 */
package life.femin.pregnancy.period

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import life.femin.pregnancy.period.data.model.pregnancy.PregnancyCard
import app.navigation2.SheetState as SheetContent

internal class BabyCardLoader(
	private val BabyCardProvider: State<PregnancyCard?>,
	private val WelcomeModuleHolder: MutableState<SheetContent?>,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		val cardValue = BabyCardProvider.value
		// A null card leaves the holder as it was instead of clearing it.
		if (cardValue != null) {
			WelcomeModuleHolder.value = SheetContent.BabySheet(cardValue.baby) {}
		}
	}
}
