package forYou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import locale.util.WelcomeModule

/**
 * State of the home screen, shared with the splash and the bottom bar.
 */
class HomeViewModel(appPreferences: AppPreferences) : ViewModel() {

    // The module chosen at onboarding, starting from the stored one and following later changes.
    val welcomeModule: StateFlow<WelcomeModule?> =
        appPreferences.welcomeModuleFlow.stateIn(viewModelScope, SharingStarted.Eagerly, appPreferences.welcomeModule)
}
