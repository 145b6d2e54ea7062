/*
 * Stores one back-press interceptor in a shared slot. Each call replaces the previous one, so the
 * last screen to set it wins.
 */
package app.preferences

/**
 * Sets the interceptor the toolbar's back arrow asks before navigating up
 * (RouteRegistry.backPressInterceptor); null lets the arrow navigate at once. A screen with
 * unsaved edits sets one while it is shown and clears it before it leaves.
 */
fun setBackPressHandler(handler: (((Boolean) -> Unit) -> Unit)?) {
    RouteRegistry.backPressInterceptor = handler
}
