/*
 * Reads the bottom sheet and the selected-article state. When the sheet is collapsed while an
 * article is still selected, it hides the navigator and clears the selection through the
 * activity's article view model.
 */
package life.femin.pregnancy.period

import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Oculta la carga y limpia el artículo seleccionado cuando el sheet está colapsado */
@OptIn(ExperimentalMaterialApi::class)
internal class SheetCollapseHandler(
	private val BottomSheet: BottomSheetState,
	private val Activity: MainActivity,
	private val SelectedArticle: State<*>,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		// With no selection, a collapsed sheet leaves the navigator untouched.
		if (BottomSheet.isCollapsed && SelectedArticle.value != null) {
			Activity.navigator.setVisible(false)
			MainActivity.articleViewModelOf(Activity).updateSelectedArticle(null)
		}
	}
}
