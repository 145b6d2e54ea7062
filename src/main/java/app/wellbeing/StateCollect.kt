package app.wellbeing

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Marks the state busy from the first touch down until no pointer is pressed any more.
suspend fun AwaitPointerEventScope.collectWith(busy: MutableState<Boolean>) {
    awaitFirstDown()
    busy.setBusy(true)
    // Waits until every pointer is up, so a second finger held down keeps the state busy.
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.pressed })
    busy.setBusy(false)
}

fun MutableState<Boolean>.setBusy(busy: Boolean) {
    value = busy
}
