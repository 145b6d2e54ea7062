/*
 * Selectable integer option with a flag, passing true to SelectableItem's constructor.
 */
package onboarding

class FixedIntOption(val value: Int, val flag: Boolean = false) : SelectableItem(true)
