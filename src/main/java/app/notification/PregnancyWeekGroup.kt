package app.notification

/**
 * Pregnancy weeks grouped with the ids of the articles a week's notification may open
 * (PregnancyNotifier picks one at random on the days that show no mom or baby card).
 *
 * The first commit holds neither the groups nor the article ids, and none are made up here: with
 * no group, those days give no notification.
 */
enum class PregnancyWeekGroup(val weeks: IntRange, val pregnancyIds: List<Long>)
