package ai.repository

import F8.CalendarDay
import F8.daysBetween
import app.preferences.findNextDate
import app.preferences.isAfterNullable
import app.preferences.isBeforeNullable
import app.preferences.plusDays
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import life.femin.pregnancy.period.data.model.period.MyCycleDataState
import life.femin.pregnancy.period.db.PeriodCycle
import logging.Logger2

class PeriodRepository{

  inner class NonEmptyListFlow<T>(private val upstream: Flow<List<T>>) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
      upstream.collect { list ->
        if (list.isNotEmpty()) {
          collector.emit(list)
        }
      }
    }
  }

  class TrimmedListFlow<T>(private val upstream: Flow<List<T>>) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
      upstream.collect { list ->
        // Cut the list down to 3, 6 or 12 entries
        val trimmed = when (list.size) {
          // Sizes 1, 2, 3, 6 and 12 pass whole; 5 keeps 3, 10 keeps 6, 20 keeps 12. Empty lists
          // are still emitted.
          1, 2, 3, 6, 12 -> list
          4, 5 -> list.take(3)
          7, 8, 9, 10, 11 -> list.take(6)
          else -> list.take(12)
        }
        collector.emit(trimmed)
      }
    }
  }

  inner class CycleDataStateFlow(private val upstream: Flow<List<PeriodCycle>>) : Flow<MyCycleDataState> {
    override suspend fun collect(collector: FlowCollector<MyCycleDataState>) {
      upstream.collect { list ->
        collector.emit(toCycleDataState(list))
      }
    }
  }

  inner class DaysFromTodayFlow(private val upstream: Flow<CalendarDay?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
      upstream.collect { day ->
        val days: Int? = if (day != null) {
          try {
            daysBetween(day, today())
          } catch (e: Exception) {
            // A failed day count reads as 0, the same as today; null means only that no day was
            // given.
            0
          }
        } else {
          null
        }
        collector.emit(days)
      }
    }
  }

  inner class NextPredictedDateFlow {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(upstream: Flow<Boolean>): Flow<CalendarDay?> =
      upstream.flatMapLatest { enabled ->
        flow {
          if (enabled) {
            // Prediction dates are read when upstream emits; a newer value cancels the older flow.
            emit(findNextDate(today(), predictionsByDate.keys.toList()))
          } else {
            emit(null)
          }
        }
      }
  }

  inner class SelectedPeriodLogFlow {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(upstream: Flow<CalendarDay>) =
      upstream.flatMapLatest { selected ->
        val logFlow = periodLogFlow(selected.coerceAtMost(today()))
        // first() waits for logFlow's first value before it is returned, and the caller then
        // collects logFlow again.
        Logger2.log(tag, "selectedPeriodLog: " + logFlow.first())
        logFlow
      }
  }

  inner class SelectedDayFlow {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(upstream: Flow<CalendarDay>) =
      upstream.flatMapLatest { selected ->
        cycleDayFlow(selected.coerceAtMost(today()))
      }
  }

  inner class SameDayCheck {
    operator fun invoke(enabled: Boolean, from: CalendarDay?, to: CalendarDay?): Boolean =
      enabled && from.isBeforeNullable(to)
  }

  class NextDayCheck {
    operator fun invoke(day: CalendarDay?, other: CalendarDay?): Boolean {
      var result = false
      try {
        // The day must fall after the next day: with other on the 10th, limit is the 11th and only
        // the 12th or later counts.
        val limit = other?.plusDays(1) ?: other
        result = day.isAfterNullable(limit)
      } catch (e: Exception) {
        // Any failure counts as "not after"
      }
      return result
    }
  }

  inner class CycleLengthFilter {
    operator fun invoke(periodCycle: List<PeriodCycle>, onlyRegular: Boolean): List<PeriodCycle> {
      val cycleFlow = periodCycle.sortedBy { it.startDate }

      // Output is sorted by startDate either way; the regular filter keeps cycleCount 15 to 90
      // inclusive.
      return if (!onlyRegular) cycleFlow else cycleFlow.filterIndexed { _, cycle -> cycle.cycleCount in 15..90 }
    }

  }

  class StartDateComparator : Comparator<PeriodCycle> {
    override fun compare(first: PeriodCycle, second: PeriodCycle): Int =
      compareValues(first.startDate, second.startDate)
  }

  class PairDateComparator : Comparator<Pair<CalendarDay, *>> {
    override fun compare(first: Pair<CalendarDay, *>, second: Pair<CalendarDay, *>): Int =
      compareValues(first.first, second.first)
  }
}
