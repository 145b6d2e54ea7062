/*
 * Entry composable for category selection. It builds a NavController and an AffirmationViewModel
 * and passes both to WellbeingSelectCategory. It throws IllegalStateException when no
 * ViewModelStoreOwner is present in the composition.
 */
package app.wellbeing

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import wellbeing.WellbeingSelectCategory

@OptIn(KoinInternalApi::class)
@Composable
fun SelectCategoryScreen() {
    // NavController
    val navController = rememberNavController()

    // ViewModel
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val creationExtras = defaultExtras(viewModelStoreOwner)
    val scope = currentKoinScope()
    // Resolved through Koin in the owner's ViewModelStore, so recomposition reuses the instance.
    // Key, qualifier and parameters are left null.
    val viewModel: AffirmationViewModel = resolveViewModel(
        AffirmationViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        creationExtras,
        null,
        scope,
        null
    )

    WellbeingSelectCategory(navController, viewModel)
}
