/*
 * Holds shared screen state for the title bar and menus in four StateFlows: visibility, a title
 * string resource, an optional Spotlight and an optional route. Each setter emits from a coroutine
 * in viewModelScope, and observers read the read-only flows returned by the getters.
 */
package app.navigation

import life.femin.pregnancy.period.R

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.Route
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import spotlight.Spotlight

/**Hold general state information for shared
 * ui elements like  titlebar/menu bars etc*/
class ScreenViewModel : ViewModel() {

    private val visibleState = MutableStateFlow(false)
     private val visibleFlow = visibleState.asStateFlow()

    /**
     * Starts at the app name resource until setTitleResId is called.
     */
    private val titleResIdState = MutableStateFlow(R.string.app_name)
    private val titleResIdFlow = titleResIdState.asStateFlow()

    private val spotlightState = MutableStateFlow<Spotlight?>(null)
    private val spotlightFlow = spotlightState.asStateFlow()

    /**
     * Null means no pending route; because a StateFlow skips a value equal to its current one,
     * navigating to the same route twice reaches collectors only if clearRoute runs in between.
     */
    private val routeState = MutableStateFlow<String?>(null)
    private val routeFlow = routeState.asStateFlow()

    init {
        println("screenviewmodel created")
    }

    fun clearRoute(){
        viewModelScope.launch {
            routeState.emit(null)
        }

    }

    fun clearSpotlight(){
        viewModelScope.launch {
            spotlightState.emit(null)
        }
    }

    fun getVisibleFlow(): StateFlow<Boolean> = visibleFlow
    fun getRouteFlow(): StateFlow<String?> = routeFlow
    fun getSpotlightFlow(): StateFlow<Spotlight?> = spotlightFlow
    fun getTitleResIdFlow(): StateFlow<Int> = titleResIdFlow

    fun setVisible(visible: Boolean) {
        viewModelScope.launch {
            visibleState.emit(visible)
        }
    }

    fun navigate(route: String) {
     viewModelScope.launch {
         routeState.emit(route)
     }
    }

    fun navigateToScreen(screen: Route) {
        viewModelScope.launch {
            // Emits the Route's route string, exactly as navigate would with that string.
            routeState.emit(screen.route)
        }
    }


    fun showSpotlight(spotlight: Spotlight) {
        viewModelScope.launch {
            spotlightState.emit(spotlight)
        }
    }

    fun setTitleResId(titleResId: Int) {
        viewModelScope.launch {
            titleResIdState.emit(titleResId)
        }
    }

}
