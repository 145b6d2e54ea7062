/*
 * Provides the AffirmationViewModel of one activity as a () -> AffirmationViewModel: invoke
 * collects the activity's viewModelStore, creation extras and Koin scope, then resolves the view
 * model through Koin with the stored qualifier and parameters.
 */
package life.femin.pregnancy.period

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.wellbeing.AffirmationViewModel

@OptIn(KoinInternalApi::class)
class MainActivityViewModelK(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: ParametersDefinition?
) : Function0<AffirmationViewModel> {
    override fun invoke(): AffirmationViewModel {
        val vmStore = this.activity.viewModelStore
        // Falls back to the activity's default creation extras when there is no producer or it
        // returns null.
        val extras = if (this.extrasProducer != null)
            this.extrasProducer.invoke() ?: this.activity.defaultViewModelCreationExtras
            else this.activity.defaultViewModelCreationExtras
        val scope = this.activity.getKoinScope()
        return resolveViewModel(
            AffirmationViewModel::class,
            vmStore,
            null,
            extras,
            this.qualifier,
            scope,
            this.parameters
        )
    }
}
