package app.preferences

/**
 * The toolbar's back arrow asks this interceptor before navigating up: it receives a proceed
 * callback and the arrow navigates only once that is called with true. Null lets the arrow navigate
 * at once. A screen with unsaved edits sets one while it is shown and clears it before it leaves.
 */
var backPressInterceptor: (((Boolean) -> Unit) -> Unit)? = null
    private set

fun setBackPressHandler(handler: (((Boolean) -> Unit) -> Unit)?) {
    backPressInterceptor = handler
}
