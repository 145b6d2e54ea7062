/*
 * Holds one shared, nullable hook that the Discover screen installs and removes.
 */
package ui.discover

/**
 * What a second tap on the Discover tab does while Discover is shown: set by the discover screen
 * while it is composed (back to its first tab); null does nothing.
 */
object DiscoverScreen {
    var scrollAction: (suspend () -> Unit)? = null
}
