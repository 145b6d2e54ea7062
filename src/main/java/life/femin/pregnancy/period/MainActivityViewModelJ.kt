/*
 * Resolves the HabitViewModel from Koin for a single activity each time it is invoked, tying the
 * lookup to that activity's viewModelStore, creation extras and Koin scope, with the stored
 * qualifier and parameters.
 */
package life.femin.pregnancy.period

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel2.HabitViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MainActivityViewModelJ(
    val activity: ComponentActivity,
    val qualifier: Qualifier?,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: ParametersDefinition?
) : Function0<HabitViewModel> {
    override fun invoke(): HabitViewModel {
        val vmStore = this.activity.viewModelStore
        // The producer is consulted first; null from it, or no producer at all, means the
        // activity's default extras.
        val extras = if (this.extrasProducer != null)
            this.extrasProducer.invoke() ?: this.activity.defaultViewModelCreationExtras
            else this.activity.defaultViewModelCreationExtras
        val scope = this.activity.getKoinScope()
        return resolveViewModel(
            HabitViewModel::class,
            vmStore,
            null,
            extras,
            this.qualifier,
            scope,
            this.parameters
        )
    }
}
