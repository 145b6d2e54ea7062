package app.notification

/**
 * Pregnancy weeks grouped with the ids of the articles a week's notification may open
 * (PregnancyNotifier picks one at random on the days that show no mom or baby card).
 *
 * The enum declares no groups and so no article ids: with no group, those days give no
 * notification.
 */
enum class PregnancyWeekGroup(val weeks: IntRange, val pregnancyIds: List<Long>)
