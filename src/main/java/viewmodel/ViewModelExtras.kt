/*
 * Chooses the CreationExtras to hand to a ViewModel factory, based on what the store owner
 * provides.
 */
package viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras по умолчанию, если владелец их предоставляет,
 * иначе — CreationExtras.Empty.
 */
public fun getCreationExtras(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras {
    // as? gives null for owners that do not implement HasDefaultViewModelProviderFactory, which
    // sends them to the Empty branch below.
    val composeOwner: HasDefaultViewModelProviderFactory? = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
    if (composeOwner != null) {
        return composeOwner.defaultViewModelCreationExtras
    }
    return CreationExtras.Empty
}
