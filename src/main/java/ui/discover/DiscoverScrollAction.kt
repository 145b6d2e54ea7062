package ui.discover

/**
 * What a second tap on the Discover tab does while Discover is shown, set by the screen that can
 * scroll; null does nothing.
 */
object DiscoverScreen {
    var scrollAction: (suspend () -> Unit)? = null
}
