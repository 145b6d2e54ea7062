package onboarding

/**
 * The "let's see how we can help" page: an image and two texts; the page adds a third, fixed text.
 */
class InfoCard(val imageRes: Int, val firstItemTextRes: Int, val secondItemTextRes: Int) : SelectableItem(false)
