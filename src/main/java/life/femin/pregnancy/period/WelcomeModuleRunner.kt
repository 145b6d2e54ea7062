package life.femin.pregnancy.period

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.navigation2.SheetState as SheetContent

/** Expande el sheet para contenido nuevo (salvo la tarjeta del bebé) y lo colapsa cuando se vacía */
@OptIn(ExperimentalMaterialApi::class)
internal class WelcomeModuleRunner(
	private val WelcomeModuleHolder: MutableState<SheetContent?>,
	private val BottomSheet: BottomSheetState,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		val module = WelcomeModuleHolder.value
		if (module != null) {
			// The baby card is set without expanding, so it stays in the collapsed sheet; any
			// other content opens it.
			if (module !is SheetContent.BabySheet) {
				BottomSheet.expand()
			}
		} else {
			BottomSheet.collapse()
		}
	}
}
