package ai.repository

import androidx.room.withTransaction
import app.monthlycalendar.DayDisplayState
import app.preferences.AppPreferences
import app.preferences.PeriodPhase
import app.preferences.PeriodPredictor
import app.preferences.currentDate
import app.preferences.findNextDate
import app.preferences.isAfterNullable
import app.preferences.isBeforeNullable
import app.preferences.plusDays
import app.preferences.toEpochSeconds
import calendar.CalendarDay
import calendar.DayDisplayInfo
import calendar.DayEditState
import cyclehistory.CycleHistory
import cyclehistory.CycleSummary
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.data.model.period.MyCycleDataState
import life.femin.pregnancy.period.db.PeriodCycle
import life.femin.pregnancy.period.db.PeriodLog
import life.femin.pregnancy.period.db.SymptomLog
import locale.util.WelcomeModule
import logging.Logger
import model.SymptomCategory
import time.yearmonth.YearMonth
import kotlin.math.roundToInt

/**
 * The period tracker's data: logged cycles, day logs (symptom names per category) and symptom id
 * logs in the database, the day the screens show, the month lists of the calendars, and the
 * predictions PeriodPredictor works out from the logged cycles and the cycle and period lengths.
 *
 * With smart calculation on, the cycle length is the average of the logged cycles (only those of
 * 15 to 90 days while irregular cycles are ignored) and the period length the average of the logged
 * periods; otherwise, or with nothing logged, they are the lengths set in AppPreferences.
 */
class PeriodRepository(
  private val configManager: AppPreferences,
  private val periodLogDao: PeriodLog.Dao,
  private val periodCycleDao: PeriodCycle.PeriodCycleDao,
  private val symptomLogDao: SymptomLog.Dao,
  private val periodPredictor: PeriodPredictor,
  private val database: AppDatabase,
) {
  private val tag = "PeriodRepository"

  val periodCycles: Flow<List<PeriodCycle>> = periodCycleDao.getAllPeriodCycles()
  val periodLogDates: Flow<List<LocalDate>> = periodLogDao.getPeriodLogDateList()

  /** The day the daily view, the symptom screens and the monthly summary show. */
  val selectedDate = MutableStateFlow(today())

  /** Months of the monthly calendar, of the period-length calendar, and of the ovulation and fertility calendars. */
  val currentDay = MutableStateFlow<List<YearMonth>>(emptyList())
  val periodLength = MutableStateFlow<List<YearMonth>>(emptyList())
  val ovulation = MutableStateFlow<List<YearMonth>>(emptyList())
  val fertile = MutableStateFlow<List<YearMonth>>(emptyList())

  /** Start of the first logged cycle: the calendar predicts nothing before it. */
  val cycleStartDate = MutableStateFlow<LocalDate?>(null)

  /** Counts the recalculations of the predictions, so flows that read the predictor follow them. */
  private val recalculations = MutableStateFlow(0)

  /** Day the next period was due after the last logged one; from then until it is logged it is late. */
  private var expectedStart: LocalDate? = null

  /** Period starts, logged and predicted, each with its period days. */
  private val predictionsByDate: Map<LocalDate, List<LocalDate>>
    get() = periodPredictor.periodDayLists

  private fun today() = LocalDate.currentDate()

  /** One read-modify-write of the logs at a time, so two quick saves of one day keep one log. */
  private val writeLock = Mutex()

  private fun sorted(cycles: List<PeriodCycle>) = cycles.sortedWith(StartDateComparator())

  /** Lengths of the cycles that have ended, that is every logged cycle but the last. */
  val cycleLengths: Flow<List<Int>> = periodCycles.map { cycles -> sorted(cycles).dropLast(1).map { it.cycleCount } }

  /** Average length of the ended cycles kept by the irregular-cycle setting; 0 with none. */
  val averageCycle: Flow<Int> = combine(periodCycles, configManager.ignoreIrregularCycleFlow) { cycles, ignoreIrregular ->
    averageCycleLength(cycles, ignoreIrregular)
  }

  val cycleLength: Flow<Int> = combine(
    configManager.smartCalculateCycleLengthFlow, averageCycle, configManager.periodCycleDayCountFlow
  ) { smart, average, configured -> if (smart && average > 0) average else configured }

  val averagePeriodLength: Flow<Int> = combine(
    configManager.smartCalculatePeriodLengthFlow, periodCycles, configManager.periodDayCountFlow
  ) { smart, cycles, configured ->
    if (smart && cycles.isNotEmpty()) cycles.map { it.periodDayList.size }.average().roundToInt() else configured
  }

  /** The period length set in AppPreferences. */
  val periodDays: Flow<Int> = configManager.periodDayCountFlow

  /** The selected day's log of symptom names, and its log of symptom ids. */
  val cycleState: Flow<PeriodLog?> = SelectedPeriodLogFlow()(selectedDate)
  val currentPeriodDays: Flow<SymptomLog?> = SelectedDayFlow()(selectedDate)

  /** Lengths of the last cycle and period and the spread of the cycle lengths, once a cycle is logged. */
  val periodDayStats: Flow<MyCycleDataState> = CycleDataStateFlow(NonEmptyListFlow(periodCycles))

  /** Logged period days in the month of the selected day. */
  val monthlyStats: Flow<Int> = combine(periodCycles, selectedDate) { cycles, date ->
    cycles.flatMap { it.periodDayList }.count { it.year == date.year && it.month == date.month }
  }

  /** Number of times the predictions were worked out, starting at 0. */
  val predictionDates: Flow<Int> = recalculations

  /** The logged cycles, newest first, with the phase of each day; at most 12 are kept. */
  val periodSummary: Flow<List<CycleHistory>> = TrimmedListFlow(combine(periodCycles, recalculations) { cycles, _ ->
    val ordered = sorted(cycles)
    ordered.mapIndexed { index, cycle -> history(cycle.startDate, ordered.getOrNull(index + 1)?.startDate, cycle.cycleCount) }
      .reversed()
  })

  /** One cycle from [start] until [next] starts; without a next one it is the current cycle of [length] days. */
  private fun history(start: LocalDate, next: LocalDate?, length: Int): CycleHistory {
    val days = next?.let { start.daysUntil(it) } ?: length
    return CycleHistory(
      startDate = start,
      endDate = next?.plusDays(-1),
      length = days,
      days = (0 until days).map { periodPredictor.phaseOf(start.plusDays(it)) }
    )
  }

  /** Whether today is a day of the latest logged period. */
  val periodCycleStatus: Flow<Boolean> = periodCycles.map { cycles ->
    val latest = sorted(cycles).lastOrNull()
    val end = latest?.periodDayList?.maxOrNull()
    SameDayCheck()(latest != null && !latest.startDate.isAfterNullable(today()), today(), end?.plusDays(1))
  }

  /** Whether a logged cycle starts before the day after the previous period ended. */
  val cycleOverlap: Flow<Boolean> = periodCycles.map { cycles ->
    sorted(cycles).zipWithNext().any { (previous, next) ->
      !NextDayCheck()(next.startDate, previous.periodDayList.maxOrNull())
    }
  }

  /** Phase of the selected day, with the day's number within that phase. */
  val selectedDayPhase: Flow<Pair<PeriodPhase, Int>> = combine(selectedDate, recalculations, periodCycles) { date, _, cycles ->
    phaseInfo(date, cycles)
  }

  val cycleStart: Flow<PeriodPhase> = selectedDayPhase.map { it.first }

  /** Days the period is late on the selected day, 0 when it is not. */
  val cycleDayCount: Flow<Int> = selectedDayPhase.map { (phase, day) -> if (phase == PeriodPhase.OverDue) day else 0 }

  /** Day of its cycle the selected day is, counted from the period start before it; 0 before any. */
  val cycleDayNumber: Flow<Int> = combine(selectedDate, recalculations) { date, _ ->
    predictionsByDate.keys.filter { !it.isAfterNullable(date) }.maxOrNull()?.let { it.daysUntil(date) + 1 } ?: 0
  }

  /** Next predicted period start after today; none in the pregnancy tracker. */
  val nextPeriodDate: Flow<LocalDate?> = NextPredictedDateFlow()(
    combine(recalculations, configManager.welcomeModuleFlow) { _, module -> module != WelcomeModule.PregnancyTracker }
  )

  val daysUntilNextPeriod: Flow<Int> = DaysFromTodayFlow(nextPeriodDate).map { it ?: 0 }

  /** Next predicted ovulation day from today on. */
  val ovulationDate: Flow<LocalDate?> = recalculations.map {
    periodPredictor.ovulationDates.values.filter { !it.isBeforeNullable(today()) }.minOrNull()
  }

  /**
   * The predictions from the last logged cycle on: the next period and ovulation from today, the
   * last logged cycle and the predicted ones; none before a period is logged, and switched off in
   * the pregnancy tracker.
   */
  val cycleSummary: Flow<CycleSummary?> = combine(periodCycles, nextPeriodDate, ovulationDate) { cycles, next, ovulation ->
    val last = sorted(cycles).lastOrNull() ?: return@combine null
    val starts = predictionsByDate.keys.filter { it.isAfterNullable(last.startDate) }.sorted()
    val upcoming = starts.mapIndexed { index, start -> history(start, starts.getOrNull(index + 1), last.cycleCount) }
    val period = next ?: starts.firstOrNull() ?: last.startDate.plusDays(last.cycleCount)
    val ovulationDay = ovulation ?: period
    CycleSummary(
      daysToPeriod = today().daysUntil(period),
      nextPeriodDate = period,
      daysToOvulation = today().daysUntil(ovulationDay),
      nextOvulationDate = ovulationDay,
      lastCycle = history(last.startDate, starts.firstOrNull(), last.cycleCount),
      upcomingCycles = upcoming,
      isPredictionDisabled = next == null
    )
  }

  /** Last day of the latest logged period. */
  val periodEnd: Flow<LocalDate?> = periodCycles.map { cycles -> sorted(cycles).lastOrNull()?.periodDayList?.maxOrNull() }

  /**
   * The period start entered at onboarding becomes the first logged cycle while none is logged;
   * it only acts while collected.
   */
  val periodStartDate: Flow<LocalDate?> = configManager.periodStartDateFlow.onEach { date ->
    if (date != null && periodCycleDao.getSuspendPeriodCycles().isEmpty()) saveCycle(date)
  }

  fun setSelectedDate(date: LocalDate) {
    selectedDate.value = date
  }

  fun setCycleStartDate(date: LocalDate) {
    cycleStartDate.value = date
  }

  suspend fun loadPeriodCycles(): List<PeriodCycle>? = periodCycleDao.getSuspendPeriodCycles()

  /** Every calendar lists the months from [startMonth] to this month, [months] after it. */
  fun initYearMonths(startMonth: YearMonth, months: Int) {
    val past = (0..months.coerceAtLeast(0)).map { startMonth.plusMonths(it) }
    currentDay.value = past
    periodLength.value = past
    ovulation.value = past
    fertile.value = past
  }

  /** The monthly, ovulation and fertility calendars go on for the next twelve months, for the predictions. */
  fun initNextYearMonths() {
    val next = (1..12).map { YearMonth.now().plusMonths(it) }
    currentDay.update { it + next }
    ovulation.update { it + next }
    fertile.update { it + next }
  }

  /** Works the predictions out again from [logs] and the current cycle and period lengths. */
  suspend fun recalculateCycles(logs: List<PeriodCycle>) {
    val cycleDays = cycleLength.first()
    val periodDayCount = averagePeriodLength.first()
    periodPredictor.recordCycles(logs, cycleDays, periodDayCount)
    expectedStart = sorted(logs).lastOrNull()?.startDate?.plusDays(cycleDays)
    Logger.logDebug(tag, "recalculateCycles: ${logs.size} cycles, $cycleDays / $periodDayCount days")
    recalculations.update { it + 1 }
  }

  /**
   * The phase of [date] and its day number within the phase. A day of a pregnancy is of the
   * pregnancy; otherwise a day from the day the next period was due up to today, with no newer
   * period logged, is OverDue, numbered by the days it is late.
   */
  fun phaseInfo(date: LocalDate, cycles: List<PeriodCycle>): Pair<PeriodPhase, Int> {
    val due = expectedStart
    val pregnant = date in periodPredictor.pregnancyDays
    if (!pregnant && due != null && isLate(date) && cycles.none { date in it.periodDayList }) {
      return Pair(PeriodPhase.OverDue, due.daysUntil(date) + 1)
    }
    return Pair(periodPredictor.phaseOf(date), periodPredictor.phaseByDate[date]?.second ?: 1)
  }

  /** Whether [date] lies from the day the next period was due up to today. */
  private fun isLate(date: LocalDate): Boolean {
    val due = expectedStart ?: return false
    return !date.isBeforeNullable(due) && !date.isAfterNullable(today())
  }

  /**
   * While the period days are edited, an unticked day can be ticked up to a week from today, or
   * only up to today when [allowNextWeek] is off; a ticked day is unticked on its own.
   */
  fun getCheckableState(day: CalendarDay, selectedDays: List<LocalDate>, multiSelect: Boolean, allowNextWeek: Boolean): DayEditState {
    val limit = if (allowNextWeek) today().plus(1, DateTimeUnit.WEEK) else today().plusDays(1)
    val checked = day.date in selectedDays
    return DayEditState(
      isCheckable = multiSelect && !checked && day.date.isBeforeNullable(limit),
      isChecked = checked
    )
  }

  /**
   * How a calendar day is drawn: logged period days (while editing, the ticked days instead), the
   * days of a pregnancy plain, late days, and from the first logged cycle on the predicted
   * ovulation, period and fertile days.
   */
  fun calculatePeriodDayState(
    day: CalendarDay,
    multiSelect: Boolean,
    cycleStartDate: LocalDate?,
    selectedDays: List<LocalDate>,
    periodDays: List<LocalDate>,
  ): DayDisplayInfo {
    val date = day.date
    val state = when {
      date in (if (multiSelect) selectedDays else periodDays) -> DayDisplayState.Period
      date in periodPredictor.pregnancyDays -> DayDisplayState.None
      isLate(date) -> DayDisplayState.Overdue
      cycleStartDate == null || date.isBeforeNullable(cycleStartDate) -> DayDisplayState.None
      date in periodPredictor.topOvulationDays -> DayDisplayState.Ovulation
      date in periodPredictor.periodDays -> DayDisplayState.PredictedPeriod
      date in periodPredictor.cycleDays -> DayDisplayState.Fertile
      else -> DayDisplayState.None
    }
    return DayDisplayInfo(state = state, isSelected = multiSelect && date in selectedDays)
  }

  fun periodLogFlow(date: LocalDate): Flow<PeriodLog?> = periodLogDao.getPeriodLogByDate(date)

  /** The symptom id log of [date]; a symptom log is keyed by the epoch second its day starts. */
  fun cycleDayFlow(date: LocalDate): Flow<SymptomLog?> = symptomLogDao.getSymptomLogByDate(date.toEpochSeconds())

  /** Stores the symptom ids logged for [date]; an empty list removes the day's log. */
  suspend fun saveSymptomLog(date: LocalDate, symptoms: List<Int>): Unit = writeLock.withLock {
    val key = date.toEpochSeconds()
    val existing = symptomLogDao.getSuspendSymptomLogByDate(key)
    when {
      existing == null && symptoms.isNotEmpty() -> symptomLogDao.insert(SymptomLog(date = key, symptoms = symptoms.toMutableList()))
      existing != null && symptoms.isEmpty() -> symptomLogDao.delete(existing)
      existing != null -> symptomLogDao.update(existing.copy(symptoms = symptoms.toMutableList()))
    }
  }

  /**
   * Stores values of [date]'s log: every category of [map], then [category] with [values]. A
   * category left with no value is dropped, and a log left empty is deleted.
   */
  suspend fun savePeriodLog(
    date: LocalDate,
    category: SymptomCategory?,
    values: List<String>?,
    map: Map<SymptomCategory, List<String>>,
  ): Unit = writeLock.withLock {
    val existing = periodLogDao.getSuspendPeriodLogByDate(date)
    val symptoms = (existing?.periodSymptomMap ?: emptyMap()).toMutableMap()
    symptoms.putAll(map)
    if (category != null) symptoms[category] = values.orEmpty()
    val kept = symptoms.filterValues { it.isNotEmpty() }
    when {
      existing == null && kept.isNotEmpty() -> periodLogDao.insert(PeriodLog(date = date, periodSymptomMap = kept))
      existing != null && kept.isEmpty() -> periodLogDao.delete(existing)
      existing != null -> periodLogDao.update(existing.copy(periodSymptomMap = kept))
    }
  }

  /**
   * Logs a period of the set length starting on [periodStartDate], beside those already logged; once
   * begun it finishes even if the caller is cancelled.
   */
  suspend fun saveCycle(periodStartDate: LocalDate): Unit = withContext(NonCancellable) {
    val count = configManager.periodDayCountFlow.first()
    updatePeriodDays(periodPredictor.consecutiveDays(periodStartDate, count), keepLogged = true)
  }

  /**
   * Stores [days], with [keepLogged] also the days logged so far, as the logged periods: days at
   * most two apart belong to one period, each period starts a cycle that lasts until the next one,
   * and the last lasts the cycle length. The logged days are read and the cycles replaced in one
   * transaction under [writeLock], so no other save or read sees the table half written, and once
   * begun it finishes even if the caller is cancelled.
   */
  suspend fun updatePeriodDays(days: List<LocalDate>, keepLogged: Boolean = false): Unit =
    withContext(NonCancellable) { writeLock.withLock { database.withTransaction { replaceCycles(days, keepLogged) } } }

  private suspend fun replaceCycles(days: List<LocalDate>, keepLogged: Boolean) {
    val logged = if (keepLogged) periodCycleDao.getSuspendPeriodCycles().flatMap { it.periodDayList } else emptyList()
    val runs = mutableListOf<MutableList<LocalDate>>()
    for (day in (logged + days).distinct().sorted()) {
      val run = runs.lastOrNull()
      if (run != null && run.last().daysUntil(day) <= 2) run.add(day) else runs.add(mutableListOf(day))
    }
    val luteal = configManager.periodLutealPhaseFlow.first()
    val drafts = runs.map { run ->
      PeriodCycle(
        startDate = run.first(),
        periodDayCount = run.first().daysUntil(run.last()) + 1,
        periodDayList = run,
        lutealLength = luteal
      )
    }
    drafts.zipWithNext { cycle, next -> cycle.cycleCount = cycle.startDate.daysUntil(next.startDate) }
    drafts.lastOrNull()?.let { last ->
      val average = averageCycleLength(drafts, configManager.ignoreIrregularCycleFlow.first())
      last.cycleCount = if (configManager.smartCalculateCycleLengthFlow.first() && average > 0) average
        else configManager.periodCycleDayCountFlow.first()
      configManager.setSavedLastPeriodStartDate(last.startDate)
    }
    Logger.logDebug(tag, "updatePeriodDays: ${drafts.size} periods")
    periodCycleDao.deleteAllCycles()
    periodCycleDao.insertCycles(drafts)
  }

  private fun averageCycleLength(cycles: List<PeriodCycle>, ignoreIrregular: Boolean): Int {
    val ended = sorted(cycles).dropLast(1)
    val lengths = CycleLengthFilter()(ended, ignoreIrregular).map { it.cycleCount }
    return if (lengths.isEmpty()) 0 else lengths.average().roundToInt()
  }

  private fun toCycleDataState(cycles: List<PeriodCycle>): MyCycleDataState {
    val ordered = sorted(cycles)
    val lengths = ordered.dropLast(1).map { it.cycleCount }
    return MyCycleDataState(
      previousCycleLength = lengths.lastOrNull() ?: ordered.last().cycleCount,
      previousPeriodLength = ordered.last().periodDayList.size,
      shouldShowCycleLengthVariation = lengths.size >= 2,
      cycleLengthVariation = Pair(lengths.maxOrNull() ?: 0, lengths.minOrNull() ?: 0)
    )
  }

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

  inner class DaysFromTodayFlow(private val upstream: Flow<LocalDate?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
      upstream.collect { day ->
        val days: Int? = if (day != null) {
          try {
            today().daysUntil(day)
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
    operator fun invoke(upstream: Flow<Boolean>): Flow<LocalDate?> =
      upstream.flatMapLatest { enabled ->
        flow {
          if (enabled) {
            // Prediction dates are read when upstream emits; a newer value cancels the older flow.
            emit(today().findNextDate(predictionsByDate.keys.toList()))
          } else {
            emit(null)
          }
        }
      }
  }

  inner class SelectedPeriodLogFlow {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(upstream: Flow<LocalDate>) =
      upstream.flatMapLatest { selected ->
        val logFlow = periodLogFlow(selected.coerceAtMost(today()))
        // first() waits for logFlow's first value before it is returned, and the caller then
        // collects logFlow again.
        Logger.logDebug(tag, "selectedPeriodLog: " + logFlow.first())
        logFlow
      }
  }

  inner class SelectedDayFlow {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(upstream: Flow<LocalDate>) =
      upstream.flatMapLatest { selected ->
        cycleDayFlow(selected.coerceAtMost(today()))
      }
  }

  inner class SameDayCheck {
    operator fun invoke(enabled: Boolean, from: LocalDate?, to: LocalDate?): Boolean =
      enabled && from != null && from.isBeforeNullable(to)
  }

  class NextDayCheck {
    operator fun invoke(day: LocalDate?, other: LocalDate?): Boolean {
      var result = false
      try {
        // The day must fall after the next day: with other on the 10th, limit is the 11th and only
        // the 12th or later counts.
        val limit = other?.plusDays(1) ?: other
        result = day != null && day.isAfterNullable(limit)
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

  class PairDateComparator : Comparator<Pair<LocalDate, *>> {
    override fun compare(first: Pair<LocalDate, *>, second: Pair<LocalDate, *>): Int =
      compareValues(first.first, second.first)
  }
}
