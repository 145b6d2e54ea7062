/*
 * Wraps the lookup of the PeriodViewModel for one activity as a function object: each invoke
 * gathers the store, creation extras and Koin scope of that activity and resolves the view model
 * with the given qualifier and parameters.
 */
package life.femin.pregnancy.period

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.period.viewmodel.PeriodViewModel

@OptIn(KoinInternalApi::class)
class MainActivityViewModelH(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: ParametersDefinition?
) : Function0<PeriodViewModel> {
    override fun invoke(): PeriodViewModel {
        val vmStore = this.activity.viewModelStore
        val extras = if (this.extrasProducer != null)
            this.extrasProducer.invoke() ?: this.activity.defaultViewModelCreationExtras
            else this.activity.defaultViewModelCreationExtras
        val scope = this.activity.getKoinScope()
        // The null argument is the key, so no explicit key is given; qualifier and parameters are
        // passed through unchanged.
        return resolveViewModel(
            PeriodViewModel::class,
            vmStore,
            null,
            extras,
            this.qualifier,
            scope,
            this.parameters
        )
    }
}
