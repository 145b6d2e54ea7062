/*
 * Selectable item that wraps a list of Motive values and passes false to SelectableItem.
 */
package onboarding

class MotivatesOption(val motives: List<Motive>) : SelectableItem(false)
