package onboarding

/**
 * The "plan is ready" page: a title, an image and three features, all resource ids.
 */
class SummaryCard(val title: Int, val image: Int, val feature1: Int, val feature2: Int, val feature3: Int) : SelectableItem(false)
