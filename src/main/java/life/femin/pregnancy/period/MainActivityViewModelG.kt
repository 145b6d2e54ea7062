/*
 * Resolves the PregnancyViewModel for one activity only when invoke runs, using Koin's
 * resolveViewModel against the activity's viewModelStore and the scope that getKoinScope returns
 * for it, so an instance works as a () -> PregnancyViewModel initializer.
 */
package life.femin.pregnancy.period

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.pregnancy.ui.PregnancyViewModel

@OptIn(KoinInternalApi::class)
class MainActivityViewModelG(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: ParametersDefinition?
) : Function0<PregnancyViewModel> {
    override fun invoke(): PregnancyViewModel {
        val vmStore = this.activity.viewModelStore
        // Extras come from the producer when one exists and yields non-null; otherwise the
        // activity's defaults are used.
        val extras = if (this.extrasProducer != null)
            this.extrasProducer.invoke() ?: this.activity.defaultViewModelCreationExtras
            else this.activity.defaultViewModelCreationExtras
        val scope = this.activity.getKoinScope()
        return resolveViewModel(
            PregnancyViewModel::class,
            vmStore,
            null,
            extras,
            this.qualifier,
            scope,
            this.parameters
        )
    }
}
