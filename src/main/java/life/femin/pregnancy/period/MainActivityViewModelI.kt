/*
 * Turns the resolution of the HomeViewModel into a () -> HomeViewModel: calling it reads the
 * activity's viewModelStore, picks creation extras and asks Koin to resolve the view model in the
 * activity's scope.
 */
package life.femin.pregnancy.period

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import forYou.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MainActivityViewModelI(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: ParametersDefinition?
) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        val vmStore = this.activity.viewModelStore
        // Example: a producer returning null gives the same extras as passing no producer, the
        // activity's defaults.
        val extras = if (this.extrasProducer != null)
            this.extrasProducer.invoke() ?: this.activity.defaultViewModelCreationExtras
            else this.activity.defaultViewModelCreationExtras
        val scope = this.activity.getKoinScope()
        return resolveViewModel(
            HomeViewModel::class,
            vmStore,
            null,
            extras,
            this.qualifier,
            scope,
            this.parameters
        )
    }
}
