/*
 * Chooses the content of cycle and pregnancy notifications. The phase functions read today's phase
 * from the period predictor on every call and pick a random ModuleNotification from that phase's
 * lists, using Follicular's lists for five phases. buildPregnancyNotification reads the stored
 * pregnancy start date and maps the current week and day to a string key, plus either a card type
 * or a random article id. A single instance is resolved lazily through Koin.
 */
package app.preferences

import ai.repository.WellbeingRepository
import app.notification.PregnancyModuleNotification
import pregnancy.card.PregnancyCardType
import app.notification.PregnancyWeekGroup
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.db.habit.TaskDao
import logging.Logger
import org.koin.core.component.KoinComponent

class PregnancyNotifier(
    private val wellbeingRepository: WellbeingRepository,
    val fertilityPhaseCalculator: PeriodPredictor,
    private val configManager: AppPreferences,
    private val taskDao: TaskDao,
) {

    /**
     * Computed on each access, so it follows the current day even while the lazy singleton
     * lives for the whole process.
     */
    private val selectedDayPhase: PeriodPhase
        get() = fertilityPhaseCalculator.phaseOn(LocalDate.currentDate())

    /**
     * The five listed phases draw from Follicular's list instead of their own. random() throws if
     * the chosen list is empty.
     */
    fun getFirstPhaseInfo(): ModuleNotification {
        Logger.logDebug("Notify", "selectedDayFertilityPhase: $selectedDayPhase")
        return when (selectedDayPhase) {
            PeriodPhase.PostOvulation, PeriodPhase.Luteal, PeriodPhase.PostPeriod, PeriodPhase.Pregnancy, PeriodPhase.VelviVel -> {
                PeriodPhase.Follicular.infoNotifications.random()
            }

            else -> {
                selectedDayPhase.infoNotifications.random()
            }
        }
    }

    /**
     * Uses the same phase mapping as getFirstPhaseInfo, applied to the detail lists.
     */
    fun getFirstPhaseDetails(): ModuleNotification {
        Logger.logDebug("Notify", "selectedDayFertilityPhase: $selectedDayPhase")
        return when (selectedDayPhase) {
            PeriodPhase.PostOvulation, PeriodPhase.Luteal, PeriodPhase.PostPeriod, PeriodPhase.Pregnancy, PeriodPhase.VelviVel -> {
                PeriodPhase.Follicular.detailNotifications.random()
            }

            else -> {
                selectedDayPhase.detailNotifications.random()
            }
        }
    }

    fun buildPregnancyNotification(): PregnancyModuleNotification? {
        val pregnancyStartDate = configManager.pregnancyStartDate
        // Returns null when no start date is stored, and also when the check below finds a week
        // above 42 or a day above 6.
        pregnancyStartDate ?: return null

        // 294 days = 42 weeks
        val pregnancyWeek = weeksAndDays(pregnancyStartDate, LocalDate.currentDate(), 294)
            .takeIf { it.first <= 42 && it.second <= 6 } ?: return null
        val weekOf = pregnancyWeek.first
        val dayOf = pregnancyWeek.second

        // For week 12, day 4 the key is pregnancy_notify_week_12_day_4.
        val stringName = "pregnancy_notify_week_${weekOf}_day_$dayOf"
        Logger.logDebug("Notify", "pregnancyWeek: $pregnancyWeek")
        Logger.logDebug("Notify", "stringName: $stringName")

        // Day 4 gives the Baby card and day 1 the Mom card. Other days get a random article id
        // from the first group whose weeks contain weekOf, or null when no group does.
        return when (dayOf) {
            4 -> {
                val cardType = PregnancyCardType.Baby
                PregnancyModuleNotification(stringId = stringName, pregnancyCard = cardType)
            }

            1 -> {
                val cardType = PregnancyCardType.Mom
                PregnancyModuleNotification(stringId = stringName, pregnancyCard = cardType)
            }

            else -> {
                PregnancyWeekGroup.entries.firstOrNull { weekOf in it.weeks }?.pregnancyIds?.let {
                    val pregnancyId = it.random()
                    PregnancyModuleNotification(stringId = stringName, articleId = pregnancyId)
                }
            }
        }
    }

    companion object : KoinComponent {
        /**
         * Resolved from Koin on first access and kept for the rest of the process, so Koin must be
         * started before that access.
         */
        val instance: PregnancyNotifier by lazy { getKoin().get() }
    }
}
