/*
 * Resolves the GuideViewModel for a component activity through Koin. The instance is held in the
 * activity's view model store, and the stored qualifier and parameters are passed on.
 */
package life.femin.pregnancy.period

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import ui.discover.GuideViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ViewModelLazyProvider(
	private val activity: ComponentActivity,
	private val qualifier: Qualifier?,
	private val factoryProducer: (() -> CreationExtras)?,
	private val parameters: ParametersDefinition?,
) : Function0<GuideViewModel> {

	@OptIn(KoinInternalApi::class)
	override fun invoke(): GuideViewModel {
		val viewModelStore = activity.viewModelStore
		// Uses extras from the optional producer when one is given, and otherwise the activity's
		// default creation extras.
		val factory = factoryProducer?.invoke() ?: activity.defaultViewModelCreationExtras
		// The activity's own Koin scope is passed so that definitions bound to that scope can be
		// resolved.
		val scope = activity.getKoinScope()
		return resolveViewModel(
			GuideViewModel::class,
			viewModelStore,
			extras = factory,
			qualifier = qualifier,
			scope = scope,
			parameters = parameters,
		)
	}
}
