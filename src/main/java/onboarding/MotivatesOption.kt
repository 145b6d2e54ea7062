package onboarding

/**
 * Passes false to SelectableItem, the same as IntOption.
 */
class MotivatesOption(val eMotivatesList: List<Motive>) : SelectableItem(false)
