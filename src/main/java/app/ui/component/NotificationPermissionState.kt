/*
 * Asks for notification permission and falls back to a settings sheet when the system dialog can
 * no longer appear. The remembered factory wraps Accompanist's multiple-permissions state. It
 * returns an object whose requestPermission either reports success, launches the system request or
 * shows AllowNotificationBottomSheet inside BottomSheet. Two remembered booleans are shared
 * between that object and the composition: whether the sheet is showing and whether a request has
 * been launched. The system dialog's result goes through onPermissionResults to onGranted or
 * onDeny.
 */
package app.ui.component

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.preferences.AnalyticsLogger.logEvent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale

// What a screen holds to ask for the notification permission.
interface NotificationPermissionState {
    fun requestPermission()
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberNotificationPermissionState(
    onGranted: () -> Unit,
    onDeny: () -> Unit
): NotificationPermissionState {
    val context = LocalContext.current
    val showSheet = remember { mutableStateOf(false) }
    // Records that the system dialog has been launched. Before any request, shouldShowRationale is
    // false, which would otherwise look like a permanent denial.
    val permissionRequested = remember { mutableStateOf(false) }

    // Below Android 13 the list is empty. Any over no permissions is then false, so
    // requestPermission calls onGranted straight away.
    val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        emptyList()
    }

    // Keyed on both callbacks, so a new lambda is built only when the caller passes different
    // ones.
    val onResult = remember(onGranted, onDeny) {
        { isGrantedMap: Map<String, Boolean> ->
            onPermissionResults(
                onGranted,
                onDeny,
                isGrantedMap
            )
        }
    }
    val permissionState = rememberMultiplePermissionsState(permissionList, onResult)
    // Reading the state here makes the composition show or drop the sheet whenever setSheetVisible
    // or hideSheet changes it.
    if (showSheet.isSheetVisible) {

        val onDismiss = remember { { showSheet.hideSheet() } }
        BottomSheet(onClose = onDismiss) {
            AllowNotificationBottomSheet(
                onAllow = {
                    logEvent(context, "notification_bottom_sheet_allowed")
                    val intent = Intent()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The per-app notification settings screen needs API 26. Older versions
                        // open the general app details page below instead.
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            context.packageName
                        )
                    } else {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.fromParts(
                            "package",
                            context.packageName,
                            null
                        )
                    }

                    ContextCompat.startActivity(context, intent, null)
                    showSheet.setSheetVisible(isVisible = false)
                },
                onDeny = {
                    logEvent(context, "notification_bottom_sheet_denied")
                    showSheet.setSheetVisible(isVisible = false)
                    onDeny.invoke()
                }
            )
        }
    }
    // Holds permissionState and the two flags, so it must be used from the composition that
    // created it.
    return object : NotificationPermissionState {
        // Calls onGranted, shows the settings sheet or launches the system request
        override fun requestPermission() {
            val atLeastOnePermissionNotGranted = permissionState.permissions.any {
                !it.status.isGranted
            }

            if (atLeastOnePermissionNotGranted) {
                // Once a request has been made, a denied permission whose rationale flag is false
                // is treated as permanently denied, and the settings sheet is shown instead of a
                // dialog the system would suppress. Example: first call gives false && …, so the
                // request launches. If the user then denies twice, the next call gives true &&
                // true, so the sheet appears.
                val atLeastOnePermissionPermanentlyDenied = permissionRequested.value && permissionState.permissions.any {
                    !it.status.shouldShowRationale
                }
                if (atLeastOnePermissionPermanentlyDenied) {
                    showSheet.setSheetVisible(isVisible = true)
                } else {
                    permissionRequested.value = true
                    permissionState.launchMultiplePermissionRequest()
                }
            } else {
                onGranted()
            }
        }
    }
}

private fun MutableState<Boolean>.setSheetVisible(isVisible: Boolean) {
    value = isVisible
}

private fun MutableState<Boolean>.hideSheet() {
    value = false
}

private val MutableState<Boolean>.isSheetVisible: Boolean get() = value


/**
 * all is true for an empty map, so an empty result counts as granted. For example,
 * {POST_NOTIFICATIONS=false} leads to onDeny.
 */
private fun onPermissionResults(
    onGranted: () -> Unit,
    onDeny: () -> Unit,
    isGrantedMap: Map<String, Boolean>
) {
    if (isGrantedMap.values.all { it }) {
        onGranted()
    } else {
        onDeny()
    }
}
