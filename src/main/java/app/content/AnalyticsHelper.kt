/*
 * A process-wide singleton that passes callbacks and one result flow between the activity and
 * screens. The activity must register its request and sheet handlers first; until then the getters
 * return null. The permission answer lives in one shared state flow, and resetting it to null
 * after handling keeps an old answer from reaching the next screen.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import locale.util.WelcomeModule
import notifications.NotificationType

/**
 * Links screens that ask for the notification permission with the activity that can show the
 * system dialog: the activity registers how to ask, a screen records which module asks and asks,
 * and the answer comes back through permissionFlow (null until one arrives).
 */
object AnalyticsHelper {
    private val permissionResult = MutableStateFlow<Boolean?>(null)
    private var permissionRequest: (() -> Unit)? = null
    private var requestingModule: NotificationType? = null

    /**
     * Returns the mutable flow itself, so a caller can both read and set the answer.
     */
    fun permissionFlow(): MutableStateFlow<Boolean?> = permissionResult

    fun setNotificationPermissionRequest(request: () -> Unit) {
        permissionRequest = request
    }

    fun getNotificationPermissionRequest(): (() -> Unit)? = permissionRequest

    /** Records the module whose screen asks for the permission next. */
    fun setPermissionStatus(type: NotificationType) {
        requestingModule = type
    }

    private var welcomeModuleHandler: ((WelcomeModule, () -> Unit) -> Unit)? = null

    /** The activity registers how to show a module's sheet; onClosed runs when it closes. */
    fun setWelcomeModuleHandler(handler: (WelcomeModule, () -> Unit) -> Unit) {
        welcomeModuleHandler = handler
    }

    /** How to show a module's sheet, once the activity has registered it. */
    fun getEventHandler(): ((WelcomeModule, () -> Unit) -> Unit)? = welcomeModuleHandler

    /** Takes the answer as handled, so the next screen that asks waits for its own. */
    fun logPermissionGranted(scope: CoroutineScope) {
        // Emitting on a state flow never suspends, so the reset lands as soon as the launched
        // coroutine runs.
        scope.launch { permissionResult.emit(null) }
    }
}
