/*
 * Selectable integer option with a flag, passing false to SelectableItem, unlike FixedIntOption.
 */
package onboarding

class IntOption(val value: Int, val flag: Boolean = false) : SelectableItem(false)
