/*
 * Builds a deferred lookup of the ScreenViewModel for one activity: when invoked, it resolves the
 * view model through Koin against that activity's viewModelStore, so an instance can serve
 * wherever a () -> ScreenViewModel is taken and resolution waits until the call.
 */
package life.femin.pregnancy.period

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.ScreenViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MainActivityViewModelF(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: ParametersDefinition?
) : Function0<ScreenViewModel> {
    override fun invoke(): ScreenViewModel {
        val vmStore = this.activity.viewModelStore
        // A missing producer, or one that returns null, falls back to the activity's default
        // creation extras.
        val extras = if (this.extrasProducer != null)
            this.extrasProducer.invoke() ?: this.activity.defaultViewModelCreationExtras
            else this.activity.defaultViewModelCreationExtras
        val scope = this.activity.getKoinScope()
        return resolveViewModel(
            ScreenViewModel::class,
            vmStore,
            null,
            extras,
            this.qualifier,
            scope,
            this.parameters
        )
    }
}
