/*
 * Maps each reminder kind to a fixed integer code and picks its notification channel from the
 * module the user chose; of turns a received code back into the kind.
 */
package notifications

import locale.util.WelcomeModule

/**
 * What a scheduled notification is about. value travels as the "alarm_type" extra of the
 * notification's intent and is read back by MainActivity, so it must stay stable.
 */
enum class NotificationType(val value: Int) {
    ARTICLE(1),
    HABIT_TRACKER(2),
    WELLBEING(3),
    WEIGHT(4);

    /**
     * The channel its notifications go on, one of those MyApplication creates: "1" pregnancy,
     * "2" period, "3" ovulation. The weight reminder is a pregnancy one; the others go on the
     * channel of the module the user chose (the get-pregnant module's is the ovulation one).
     */
    fun channelId(module: WelcomeModule?): String = when {
        this == WEIGHT || module == WelcomeModule.PregnancyTracker -> "1"
        module == WelcomeModule.GetPregnant -> "3"
        else -> "2"
    }

    companion object {
        /**
         * Returns null for a code that matches no entry.
         */
        fun of(value: Int): NotificationType? = entries.firstOrNull { it.value == value }
    }
}
