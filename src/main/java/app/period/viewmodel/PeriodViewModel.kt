/*
 * Holds the state behind the period tracking screens. It turns repository and preference flows
 * into StateFlows for the UI, keeps Compose snapshot lists for the calendar's picked days and edit
 * states, and sends saves for cycles, symptoms and day details through the repository on
 * viewModelScope. At construction it starts collecting the cycles, rebuilding dayEditStates and
 * the month range on each change, and it restores a stored start date. Calendar taps go through
 * onDayClicked, which either selects a date or, in multi-select mode, marks days through
 * controlMultiCheck and togglePeriodDay. savePeriodDays then writes selectedDays. Most derived
 * flows are shared Eagerly, so they stay collected for the ViewModel's whole life.
 */
package app.period.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monthlycalendar.DayDisplayState
import calendar.CalendarDay
import calendar.DayDisplayInfo
import calendar.DayEditState
import cycle.CycleInfo
import cyclehistory.CycleSummary
import time.yearmonth.YearMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import logging.Logger
import model.Symptom
import model.SymptomCategory
import app.preferences.text
import model.CycleStageInfo
import org.koin.core.component.KoinComponent
import app.preferences.AppPreferences
import app.preferences.getCheckDays
import app.preferences.isAfterNullable
import app.preferences.isBeforeNullable
import app.preferences.minOrNull
import app.preferences.plusDays
import app.preferences.currentDate as todayDate
import app.preferences.weeksAndDays as weeksAndDaysBetween
import ai.repository.PeriodRepository
import ai.repository.TrackerRepository
import ai.repository.WellbeingRepository

/**
 * The repositories supply every cycle, symptom and card flow shown here. configManager supplies
 * the stored dates, the period day count and the module used for phase texts.
 */
class PeriodViewModel(
    val configManager: AppPreferences,
    private val periodRepository: PeriodRepository,
    wellbeingRepository: WellbeingRepository,
    infoCardRepository: TrackerRepository
) : ViewModel() {
    private val tag = "PeriodViewModel"
    /**
     * Each emission is a list of cycles, each with a startDate and a periodDayList. Several
     * methods read only the current list through first().
     */
    private val periodCycles = periodRepository.periodCycles
    val periodCycleHistory = periodRepository.periodLogDates
    /**
     * Holds the period days of every cycle, flattened. It is rebuilt on each cycles emission,
     * filled on demand by controlMultiCheck when empty, and handed to calculatePeriodDayState.
     */
    val dayEditStates = mutableStateListOf<LocalDate>()
    private val cycleLengths = periodRepository.cycleLengths
    /**
     * Captured once at construction. The methods below call LocalDate.todayDate() again instead,
     * so they stay correct across midnight.
     */
    private val today = LocalDate.todayDate()
    var cycleState = periodRepository.cycleState.stateIn(viewModelScope, SharingStarted.Eagerly, null)
        private set
    /**
     * Emitted by selectToday after the date is set. Like reloadSelectionEvents, it has no replay,
     * so an emission made while nothing collects is lost.
     */
    val refreshEvents = MutableSharedFlow<Unit>()
    /**
     * Each emission makes the init collector replace selectedDays with the days of the saved
     * cycles.
     */
    val reloadSelectionEvents = MutableSharedFlow<Unit>()
    val currentDayState = periodRepository.currentDay.asStateFlow()
    val periodLengthState = periodRepository.periodLength.asStateFlow()
    val ovulationState = periodRepository.ovulation.asStateFlow()
    val fertileState = periodRepository.fertile.asStateFlow()
    val pendingEdits = mutableStateListOf<DayEditState?>()
    /**
     * Maps a category to its entries. putDayDetail fills it, and saveSelectedDayDetails sends the
     * whole map.
     */
    val _dayDetailsMap =
        mutableStateMapOf<SymptomCategory, List<String>>()
    private val cycleStartState = MutableStateFlow<LocalDate?>(null)
    val selectedDateStateFlow = periodRepository.selectedDate.asStateFlow()
    /**
     * The days marked while in multi-select mode. togglePeriodDay adds a date only when it is
     * absent.
     */
    var selectedDays = mutableStateListOf<LocalDate>()
        private set
    private var _multiSelectState =
        MutableStateFlow(false)
    val multiSelectFlow = _multiSelectState.asStateFlow()
    val cycleStartDate = periodRepository.cycleStartDate.asStateFlow()
    private var _cycleSummary = MutableStateFlow<CycleSummary?>(null)
    val cycleSummary = _cycleSummary.asStateFlow()
    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so a quick screen rotation does not restart it.
     */
    val currentPeriodDays = periodRepository.currentPeriodDays.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )
    private val _loadingState = MutableStateFlow(false)
    val isLoading = _loadingState.asStateFlow()
    private var _saveInProgressState = MutableStateFlow(false)
    val isSaveInProgress = _saveInProgressState.asStateFlow()
    /**
     * A LinkedHashSet keeps the order of first insertion, so saveSelectedSymptoms sends the ids in
     * the order they were picked.
     */
    val selectedSymptomIds = LinkedHashSet<Int>()
    private var _cycleInfoState = MutableStateFlow<CycleInfo?>(null)
    val cycleInfoFlow = _cycleInfoState.asStateFlow()
    val wellbeingStates = wellbeingRepository.cardTypeFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val _isCalendarLoadingState = MutableStateFlow(false)
    val isCalendarLoading = _isCalendarLoadingState.asStateFlow()
    private val _isSyncingState = MutableStateFlow(false)
    val isSyncing = _isSyncingState.asStateFlow()
    val periodDayStats = periodRepository.periodDayStats.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )
    /**
     * Lazily starts on the first collector and then never stops. Like predictionDates, it reads 0
     * until the repository emits.
     */
    val monthlyStats = periodRepository.monthlyStats.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = 0
    )
    val predictionDates = periodRepository.predictionDates.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = 0
    )
    val periodSummary = periodRepository.periodSummary
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val infoCards = infoCardRepository.trackerFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    companion object : KoinComponent {
        // Resolves the instance from Koin on first access and reuses that instance afterwards.
        private val lazyInstance = lazy {
            getKoin().get<PeriodViewModel>()
        }
    }

    private val cycleLengthConfig = configManager.pregnancyStartDateFlow
    private val periodLengthConfig = configManager.pregnancyLaborDateFlow

    /**
     * Pairs the stored start date with the selected date. With no stored date it yields (0, 0).
     * Otherwise it yields the result of weeksAndDaysBetween for the two dates.
     */
    val cycleLengthRange = combine(
        cycleLengthConfig,
        selectedDateStateFlow
    ) { startDate, selected ->
        if (startDate == null) {
            Pair(0, 0)
        } else {
            weeksAndDaysBetween(startDate, selected, 294)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = Pair(0, 0)
    )

    /**
     * Counts the days from the selected date to the stored date, positive when the stored date is
     * later. For example, a selected day the 1st and a stored day the 11th of the same month give
     * 10. A null date or any exception leaves 0.
     */
    val selectedDayOffset = combine(
        periodLengthConfig,
        selectedDateStateFlow
    ) { startDate, selected ->
        var days = 0
        if (startDate != null) {
            try {
                days = selected.daysUntil(startDate)
            } catch (e: Exception) {
            }
        }
        days
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = 0
    )

    init {
        println("periodviewmodel new instance created")
        // Starts first, so the cycles collector is running before the listeners below.
        observePeriodCycles()

        viewModelScope.launch {
            // collectLatest cancels a reload still waiting on periodCycles when a newer event
            // arrives. The list is cleared before that wait, so the calendar can briefly show no
            // picked days.
            reloadSelectionEvents.collectLatest {
                selectedDays.clear()
                val days = periodCycles.first().map {
                    it.periodDayList
                }.flatten()
                for (day in days) {
                    println(day.toString())
                }
                selectedDays.addAll(days)
            }
        }
        // Collected only for its side effects, with nothing mirrored here. The next line, by
        // contrast, copies each summary into _cycleSummary.
        periodRepository.periodStartDate.launchIn(viewModelScope)
        periodRepository.cycleSummary.onEach { _cycleSummary.value = it }.launchIn(viewModelScope)
        restoreSelectedDate()
        viewModelScope.launch {
            // Recalculate the cycles whenever the configured date changes
            configManager.pregnancyLaborDateFlow.distinctUntilChanged().collect {
                periodRepository.recalculateCycles(periodCycles.first())
            }
        }
    }

    private val periodDays = periodRepository.periodDays
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val periodCycleStatus = periodRepository.periodCycleStatus
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A plain mapped flow, not shared, so each collector runs the mapping itself. It is true when
     * isAfterNullable says the selected date is after today, and false on any exception.
     */
    private val todaySelectionFlow = selectedDateStateFlow.map { date ->
        try {
            date.isAfterNullable(LocalDate.todayDate())
        } catch (e: Exception) {
            false
        }
    }

    private val cycleOverlap = periodRepository.cycleOverlap
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val cycleDayNumber = periodRepository.cycleDayNumber
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val daysUntilNextPeriod = periodRepository.daysUntilNextPeriod
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val nextPeriodDate = periodRepository.nextPeriodDate
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val ovulationDate = periodRepository.ovulationDate
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val cycleStartFlow = periodRepository.cycleStart

    private val periodEndFlow = periodRepository.periodEnd

    val cycleDayCountFlow = periodRepository.cycleDayCount
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val cycleLengthFlow = periodRepository.cycleLength

    val periodLengthFlow = periodRepository.averagePeriodLength

    val averageCycleFlow = periodRepository.averageCycle

    /** Symptoms the symptom screen offers: all of them, or those matching its search. */
    val filteredSymptoms = mutableStateListOf(*Symptom.entries.toTypedArray())

    /** The calendar legend entry being explained: the period days, the fertile days, or none. */
    val legendInfo = MutableStateFlow<DayDisplayState?>(null)

    /** The selected day's texts for its phase and its day in that phase: the tip, and the day's text. */
    val dailyTip = combine(periodRepository.selectedDayPhase, configManager.welcomeModuleFlow) { (phase, day), module ->
        phase.text("tips", day, module)
    }
    /**
     * Wraps the selected day's daily text in a Pair with a null second part. When there is no text
     * for the phase and day, it yields null.
     */
    val trackingInfo = combine(periodRepository.selectedDayPhase, configManager.welcomeModuleFlow) { (phase, day), module ->
        phase.text("daily", day, module)?.let { Pair<CycleStageInfo, Any?>(it, null) }
    }

    /**
     * Both legend setters write the same field. Showing one replaces the other, and hiding either
     * one clears whichever entry is shown.
     */
    fun setPrimaryLegendInfoVisible(visible: Boolean) {
        legendInfo.value = if (visible) DayDisplayState.Period else null
    }

    fun setSecondaryLegendInfoVisible(visible: Boolean) {
        legendInfo.value = if (visible) DayDisplayState.Fertile else null
    }

    private fun setCycleStartDate(date: LocalDate) {
        periodRepository.setCycleStartDate(date)
    }

    /**
     * The value is emitted inside a new coroutine, so it lands after this call returns rather than
     * at once. setIsCalendarLoading works the same way.
     */
    fun setIsSyncing(value: Boolean) {
        viewModelScope.launch {
            _isSyncingState.emit(value)
        }
    }

    fun setIsCalendarLoading(value: Boolean) {
        viewModelScope.launch {
            _isCalendarLoadingState.emit(value)
        }
    }

    /**
     * Unlike the two setters above, this one takes effect at once.
     */
    fun setSaveInProgress(value: Boolean) {
        _saveInProgressState.update { value }

    }

    /**
     * A later call for the same category replaces that category's earlier list.
     */
    fun putDayDetail(pair: Pair<SymptomCategory, List<String>>) {
        _dayDetailsMap[pair.first] = pair.second
    }

    /**
     * Ids already present keep their original position in the set, and new ids are appended in
     * list order.
     */
    fun addSymptomIds(list: List<Int>) {
        for (id in list) {
            if (!this.selectedSymptomIds.contains(id)) {
                selectedSymptomIds.add(id)
            }
        }
    }

    /**
     * For an already selected date, checked = true returns without change, which lets
     * controlMultiCheck fill a range without unselecting days. Otherwise the date is removed, and
     * if it lies after today, every later selected date is also removed. An unselected date is
     * simply added.
     */
    fun togglePeriodDay(date: LocalDate, checked: Boolean = false) {

        Logger.logDebug(tag, "togglePeriodDay: adding date -> $date")
        val isSelected = selectedDays.firstOrNull { it == date } != null
        when (isSelected) {
            true -> {
                if (checked) return
                selectedDays.remove(date)
                if (date.isAfterNullable(LocalDate.todayDate())) {
                    selectedDays.removeAll { it.isAfterNullable(date) }

                }
            }

            false -> {
                selectedDays.add(date)
            }

        }
        Logger.logDebug(
            tag,
            "togglePeriodDay: after adding date ${selectedDays.joinToString(", ")}"
        )
    }

    /**
     * Passes the current selection and the multi-select flag, so the returned state reflects the
     * moment of the call.
     */
    fun buildDayEditState(day: CalendarDay): DayEditState {
        return periodRepository.getCheckableState(day, selectedDays, multiSelectFlow.value, true)
    }

    /**
     * In multi-select mode, checkable days go to controlMultiCheck and other days are toggled
     * singly. Outside that mode, a tap only selects the date.
     */
    fun onDayClicked(day: CalendarDay, periodDayEditState: DayEditState) {
        when (multiSelectFlow.value) {
            true ->
                if (periodDayEditState.isCheckable) {
                    controlMultiCheck(day.date)
                } else togglePeriodDay(day.date, false)

            false -> selectDate(day.date)
        }


    }

    /**
     * Reads the snapshot lists and current flag values on each call, so a composable calling it
     * sees list changes on recomposition.
     */
    fun buildDayDisplayState(day: CalendarDay): DayDisplayInfo {
        return periodRepository.calculatePeriodDayState(
            day, _multiSelectState.value, cycleStartDate.value, selectedDays, dayEditStates )
    }


    fun resetLoading() {
        _loadingState.update { false }
    }

    /**
     * The range start is the earlier of the first cycle start and
     * configManager.pregnancyStartDate, capped at today. With neither date it starts today. The
     * repository then sets up the months from that month to the current one, then the following
     * months.
     */
    private fun recalculateNextPeriod() {
        viewModelScope.launch {
            val periodstart = periodRepository.loadPeriodCycles()
                ?.minOfOrNull {
                    it.startDate
                }
            val startDate = minOrNull(periodstart, configManager.pregnancyStartDate)
                ?.let { minOf(it, LocalDate.todayDate()) }
                ?: LocalDate.todayDate()
            val startMonth = YearMonth.from(startDate)
            val months = startMonth.monthsUntil(
                startMonth,
                YearMonth.now()
            )
            periodRepository.initYearMonths(startMonth, months)
            periodRepository.initNextYearMonths()

        }
    }

    /**
     * Runs in a coroutine, so the selection changes after this call returns.
     */
    fun controlMultiCheck(date: LocalDate) {
        viewModelScope.launch {
            var alone = true
            // Fills the edit states from the saved cycles when the cycles collector has not yet
            // filled them.
            if (dayEditStates.isEmpty()) {
                periodCycles.first().let { logs ->
                    dayEditStates.addAll(logs.map { it.periodDayList }.flatten())
                }
            }
            // If any day from getCheckDays(-2) is already selected, the tap is treated as a single
            // toggle.
            val checkList = date.getCheckDays(-2)
            Logger.logDebug(
                tag,
                "controlMultiCheck: checkdayList : ${selectedDays.joinToString(", ")}"
            )
            for (day in checkList) {
                if (day in selectedDays) {
                    alone = false
                    break
                }
            }
            //TODO last date to multi-select starting date
            if (dayEditStates.isNotEmpty()) {
                date.isBeforeNullable(dayEditStates.last())
            }
            when (alone) {
                false -> togglePeriodDay(date, false)

                // Otherwise it marks a run of days starting at the tapped date, one per configured
                // period day. With a count of 5, the tapped day and the four after it are
                // selected. Days already selected stay selected because checked is true.
                true -> {
                    val periodDays = configManager.periodDayCountFlow
                    for (i in 0 until periodDays.first()) {
                        val d = date.plusDays(i)
                        togglePeriodDay(d, true)
                    }
                }
            }
        }
    }

    fun saveSelectedSymptoms() {
        // A future selected day is saved under today. For example, a day two days ahead is stored
        // for today.
        val selectedDate = selectedDateStateFlow.value.coerceAtMost(LocalDate.todayDate())
        val selectedsymptoms = selectedSymptomIds.toList()
        saveSymptoms(selectedDate, selectedsymptoms)
    }

    /**
     * Uses the same cap at today as saveSelectedSymptoms and sends the whole collected map.
     */
    fun saveSelectedDayDetails() {
        saveDayDetails(
            selectedDateStateFlow.value.coerceAtMost(LocalDate.todayDate()),
            map = _dayDetailsMap
        )
    }

    /**
     * When enabling with no saved cycles, today is saved as a period start first. That save runs
     * in its own coroutine and is not awaited before the flag is set.
     */
    fun setMultiSelect(enabled: Boolean) {
        viewModelScope.launch {
            val noCycles = periodCycles.map { it.isEmpty() }.first()
            if (noCycles && enabled) savePeriodStart(LocalDate.todayDate())
            _multiSelectState.emit(enabled)
        }
    }

    fun setCycleInfo(cycleinfo: CycleInfo?){
        viewModelScope.launch {
            _cycleInfoState.emit(cycleinfo)
        }
    }

    fun selectToday() {
        viewModelScope.launch {
            selectDate(LocalDate.todayDate())
            refreshEvents.emit(Unit)
        }

    }

    fun selectDate(selectedDate: LocalDate) {
        periodRepository.setSelectedDate(selectedDate)
    }

    /**
     * Returns the Job so a caller can wait for the save to finish.
     */
    fun saveSymptoms(date: LocalDate, symptomList: List<Int>): Job {
        return viewModelScope.launch {
            periodRepository.saveSymptomLog(date, symptomList)
        }
    }


    /**
     * The delay runs inside the launched coroutine, so callers are not held up by it.
     */
    fun savePeriodStart(periodStartDate: LocalDate) {
        viewModelScope.launch {
            periodRepository.saveCycle(periodStartDate)
            delay(100)
        }
    }

    /**
     * Callers pass either a single category and entries through detail or a whole map. Both reach
     * savePeriodLog.
     */
    fun saveDayDetails(
        date: LocalDate,
        detail: Pair<SymptomCategory?, List<String>?>? = null,
        map: Map<SymptomCategory, List<String>> = emptyMap(),
    ) {
        viewModelScope.launch {
            periodRepository.savePeriodLog(date, detail?.first, detail?.second, map)
            // A child coroutine sets the loading flag to true only when the current cycleLengths
            // list has exactly two entries. setSaveInProgress does not wait for it.
            launch {
                _loadingState.update { cycleLengths.first().size == 2 }
            }
            setSaveInProgress(true)
        }
    }

    /**
     * Writes the current multi-select picks as the period days.
     */
    fun savePeriodDays() {
        viewModelScope.launch {
            periodRepository.updatePeriodDays(selectedDays)
        }
    }

    fun observePeriodCycles() {
        viewModelScope.launch {
            // A new cycles emission cancels the unfinished work for the previous one. The edit
            // states are then rebuilt from scratch, and cycleStartDate follows the first cycle's
            // start.
            periodCycles.collectLatest { logs ->
                periodRepository.recalculateCycles(logs)
                // Cleared only after recalculateCycles returns, so a cancelled collection leaves
                // the previous list in place.
                dayEditStates.clear()
                val activelist = logs.map {
                    it.periodDayList
                }.flatten()
                dayEditStates.addAll(activelist)
                if (logs.isNotEmpty()) {
                    setCycleStartDate(logs.first().startDate)
                }
                // This launches on viewModelScope rather than inside the collector, so a newer
                // emission does not cancel the month setup already started.
                recalculateNextPeriod()
            }

        }
    }

    /**
     * Republishes the stored start date at startup. Nothing happens when no date is stored.
     */
    fun restoreSelectedDate() {
        val date = configManager.periodStartDate
        if (date != null) {
            publishLocalDate(date)
        }
    }

    /**
     * The date is emitted to cycleStartState first and then written back to the preferences.
     */
    fun publishLocalDate(localDate: LocalDate) {
        viewModelScope.launch {
            cycleStartState.emit(localDate)
            configManager.setPeriodStartDate(localDate)
        }
    }


}
