/*
 * Shows a one-time "no internet" bottom sheet while the composable is in composition. It collects
 * the observer's connectivity flow as lifecycle-aware state and starts an effect each time the
 * connected value flips. When the device goes offline and no warning has been shown yet, the
 * effect sets a saveable shown-flag and a plain visible-flag, which makes the sheet compose.
 * Dismissing the sheet clears the visible-flag and then runs the caller's callback.
 */
package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.femin.pregnancy.period.R
import app.connectivity.ConnectivityObserver
import logging.Logger

////State Related Classes
interface ConnectivityState{

}
private fun readConnected(state: androidx.compose.runtime.State<Boolean>) = state.value
private fun isConnected(state: androidx.compose.runtime.State<Boolean>) = readConnected(state)

private fun newFalseState() = mutableStateOf(false)
private fun readWarningShown(state: MutableState<Boolean>) = state.value
private fun isWarningShown(state: MutableState<Boolean>) = readWarningShown(state)
private fun writeWarningShown(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun setWarningShown(state: MutableState<Boolean>, value: Boolean) = writeWarningShown(state, value)

private fun readSheetVisible(state: MutableState<Boolean>) = state.value
private fun writeSheetVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
private fun setSheetVisible(state: MutableState<Boolean>, value: Boolean) = writeSheetVisible(state, value)

private fun noOp() = Unit
/**
 * The sheet is hidden before the caller's callback runs, so the callback already sees it closed.
 */
private fun dismissSheet(onDismiss: () -> Unit, sheetVisible: MutableState<Boolean>) {
    writeSheetVisible(sheetVisible, false)
    onDismiss()
}


@Composable
fun rememberConnectivityState(
    text: String,
    connectivityObserver: ConnectivityObserver,
    onDismiss: () -> Unit = ::noOp
): ConnectivityState {
    // Starting from true means no warning appears before the flow's first emission.
    val connectionState = connectivityObserver.observe().collectAsStateWithLifecycle(initialValue = true)
    // Only this flag uses rememberSaveable, so it survives recreation and the warning shows at
    // most once per saved state, while showSheet starts false again after recreation.
    val warningShown = rememberSaveable { newFalseState() }
    val showSheet = remember { mutableStateOf(false) }

    // Keyed on the Boolean value itself, so the effect restarts only when connectivity flips, for
    // example true→false, and not on every recomposition.
    LaunchedEffect(key1 = readConnected(connectionState)) {
        Logger.logDebug("ConnectivityState", "Connection state changed: ${isConnected(connectionState)}")
        // Going offline a second time after a dismissal does nothing, because warningShown stays
        // true.
        if (!isConnected(connectionState) && !isWarningShown(warningShown)) {
            Logger.logDebug("ConnectivityState","No connection, showing warning bottom sheet")
            setWarningShown(warningShown, true)
            setSheetVisible(showSheet, true)
        }
    }
    if (readSheetVisible(showSheet)) {
        val title = stringResource(R.string.no_internet_connection_title)
        val iconRes = R.drawable.ic_not_connected_error
        // Keyed on onDismiss so the dismiss lambda is rebuilt only when the caller passes a new
        // callback.
        val onDismissAction = remember(onDismiss) { { dismissSheet(onDismiss, showSheet) } }
        IconTextGeneralBottomSheet(title, text, iconRes, onDismissAction)
    }
    // Returns a new empty ConnectivityState on every composition, and it carries no state.
    return object : ConnectivityState {}
}
