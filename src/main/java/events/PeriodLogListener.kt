package events

/**
 * Called whenever a "log period" button of the period screens is tapped, before it navigates; null
 * while nothing listens.
 */
var periodLogListener: (() -> Unit)? = null
