/*
 * Exposes the chosen welcome module, and the tracker derived from it, as StateFlows collected in
 * viewModelScope. Both flows start eagerly and are seeded from the stored value, so they hold a
 * current value before the preference flow first emits. They keep following changes while the view
 * model lives, and the tracker's seed goes through the same mapping, so the two always agree.
 */
package forYou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import locale.util.WelcomeModule

/**
 * State of the home screen, shared with the splash and the bottom bar.
 */
class HomeViewModel(appPreferences: AppPreferences) : ViewModel() {

    // The module chosen at onboarding, starting from the stored one and following later changes.
    val welcomeModule: StateFlow<WelcomeModule?> =
        appPreferences.welcomeModuleFlow.stateIn(viewModelScope, SharingStarted.Eagerly, appPreferences.welcomeModule)

    // The tracker shown under the home header: the get-pregnant module keeps the period tracker.
    val trackerType: StateFlow<WelcomeModule?> = welcomeModule.map(::trackerOf)
        .stateIn(viewModelScope, SharingStarted.Eagerly, trackerOf(appPreferences.welcomeModule))

    /**
     * GetPregnant maps to DalnoLor; any other module, and null, passes through unchanged.
     */
    private fun trackerOf(module: WelcomeModule?) =
        if (module == WelcomeModule.GetPregnant) WelcomeModule.DalnoLor else module
}
