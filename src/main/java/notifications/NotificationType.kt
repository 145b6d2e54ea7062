package notifications

/**
 * What a scheduled notification is about. value travels as the "alarm_type" extra of the
 * notification's intent and is read back by MainActivity, so it must stay stable.
 */
enum class NotificationType(val value: Int) {
    ARTICLE(1),
    HABIT_TRACKER(2),
    WELLBEING(3),
    WEIGHT(4),
}
