/*
 * Turns a stored pregnancy start date and labor date into reactive (weeks, days) progress pairs,
 * measured to today or to a user-selected day. Private flows compute pregnancy and post-labor
 * progress separately. The public duration flows then choose between them using a boolean
 * preference flow. setSelectedDay drives every flow built on selectedDay.
 */
package ai.repository

import app.preferences.AppPreferences
import app.preferences.currentDate as today
import app.preferences.weeksAndDays
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import logging.Logger
import org.koin.core.component.KoinComponent

class PregnancyRepository(configManager: AppPreferences) {
    val startDateFlow = configManager.pregnancyStartDateFlow
    val laborDateFlow = configManager.pregnancyLaborDateFlow
    val selectedDay = MutableStateFlow(LocalDate.today())
    private val showSelectedFlow = configManager.velviVelFlow

    // Pregnancy progress up to today, capped at 294 days (42 weeks)
    private class LaborDateFlow(private val upstream: Flow<LocalDate?>) : Flow<Pair<Int,Int>> {
        override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) {
            // A null start date yields (0, 0); today is read only when the start date emits, so
            // the value does not advance on its own as days pass.
            upstream.collect { ld -> val w = ld ?.let { weeksAndDays(it, LocalDate.today(), 294) } ?: Pair<Int, Int>(0, 0)
                collector.emit(w)
            }
        }
    }
    private val nullSafeLaborDate: Flow<Pair<Int,Int>> = LaborDateFlow(startDateFlow)

    /**
     * Same calculation measured to selectedDay; it re-emits when either the start date or the
     * selection changes.
     */
    private val laborDateForSelection = combine(startDateFlow, selectedDay) { startDate, selectedDay ->
        startDate?.let { weeksAndDays(it, selectedDay, 294) } ?: Pair(0, 0)
    }

    // Post-pregnancy progress up to today, capped at 42 days
    private val trackedDates = laborDateFlow.map { trackedDate ->
        when {
            trackedDate == null -> Pair(0, 0)
            trackedDate > LocalDate.today() -> Pair(0, 0)
            else -> weeksAndDays(trackedDate, LocalDate.today(), 42)
        }
    }

    /**
     * A selected day ten days before the labor date gives 10; a day after labor or a null labor
     * date gives 0.
     */
    val daysBetweenFlow = combine(laborDateFlow, selectedDay) { trackedDate, selectedDay ->
         try {
            (trackedDate ?.let { selectedDay.daysUntil(it) } ?: 0).coerceAtLeast(0)
        } catch (ignored: Exception) {
            0 }
    }
    private val postDurationFlow = combine(laborDateFlow, selectedDay) { laborDate, s ->
        Logger.logDebug(TAG, "selectedVelviVelDurationByWeekDay, laborDate: $laborDate, selectedDay: $s" )
        when {
        laborDate == null -> Pair(0, 0)
        // The future check compares with today, not the selected day, so before labor every
        // selection gives (0, 0).
        laborDate > LocalDate.today() -> Pair(0, 0)
        else -> weeksAndDays(laborDate, s, 42)
    } }

    fun setSelectedDay(date: LocalDate) {
        Logger.logDebug(TAG, "setSelectedDay: $date")
        // StateFlow drops equal values, so selecting the current date again emits nothing
        // downstream.
        selectedDay.update { date }
    }
    companion object : KoinComponent {
        private const val TAG = "PregnancyRepository"
        /**
         * Resolved from Koin on first access, so a PregnancyRepository definition must be
         * registered by then.
         */
        val instance: PregnancyRepository by lazy { getKoin().get<PregnancyRepository>() }
    }


    // Determines whether labor duration or post-pregnancy duration is shown
    val laborDurationFlow = combine(nullSafeLaborDate, trackedDates, showSelectedFlow) {
        // True picks post-labor progress, false picks pregnancy progress.
        labor, post, showPost -> if (showPost) post else labor
    }
    val velviVelFlow = combine(laborDateForSelection, postDurationFlow, showSelectedFlow) {
        labor, post, showPost -> if (showPost) post else labor
    }

}
