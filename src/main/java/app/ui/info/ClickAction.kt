/*
 * Wraps a callback as a function object that forwards each invoke to it.
 */
package app.ui.info

internal class ClickAction(val onClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
