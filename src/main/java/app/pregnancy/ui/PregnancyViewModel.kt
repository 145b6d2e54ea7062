/*
 * Exposes pregnancy and post-birth tracking state to the UI by turning repository and preference
 * flows into eagerly started StateFlows, so callers can read `.value` at once. From these it
 * derives the current info card, a card for a chosen week, a milestone, the trimester and the
 * dates to display. The setters write the start and labor dates together, keeping them 40 weeks
 * apart. `updateWeek` and the `init` collector both move the repository's selected day: the
 * collector resets it to today, and `updateWeek` points it at the chosen week.
 */
package app.pregnancy.ui

import kotlinx.datetime.LocalDate as CalendarDay
import ai.repository.PregnancyCardStore
import ai.repository.PregnancyRepository
import ai.repository.TrackerRepository
import ai.repository.WellbeingRepository
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notification.MilestoneType
import app.preferences.AppPreferences
import app.preferences.datesBetween
import app.preferences.plusWeeks
import app.preferences.minusWeeks
import app.preferences.currentDate as today
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import pregnancy.card.PregnancyCardType

class PregnancyViewModel(
    val configManager: AppPreferences,
    private val pregnancyRepository: PregnancyRepository,
    private val wellbeingRepository: WellbeingRepository,
    private val pregnancyCardsRepository: PregnancyCardStore,
    infoCardRepository: TrackerRepository,
) : ViewModel() {
    /**
     * Defaults to false until preferences emit; `updateWeek` reads `.value` directly, so it sees
     * this default before the first emission.
     */
    val isConceptionMode = configManager.velviVelFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val startDate =
        pregnancyRepository.startDateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val laborDate =
        pregnancyRepository.laborDateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)


    private val pregnancyFlag = pregnancyRepository.selectedDay.asStateFlow()

    private val mutableWeek = MutableStateFlow(0)
    val week = mutableWeek.asStateFlow()

    private val selectedWeekIndex: MutableStateFlow<Int?> = MutableStateFlow(null)

    private val mutableProgress = MutableStateFlow(0.dp)
    val progress = mutableProgress.asStateFlow()

    val weekAndDay = pregnancyRepository.laborDurationFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(0, 0))

    val daysInfo = pregnancyRepository.velviVelFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(0, 0))

    /**
     * Flattens the pair `(week, day)` to a day count; for example, `(5, 3)` gives 38.
     */
    val dayOfPregnancy: Flow<Int> =
        weekAndDay.map { it.first * 7 + it.second }


    private val cards = pregnancyCardsRepository.state.asStateFlow()
    val currentCard = combine(
        cards,
        daysInfo,
        isConceptionMode
    ) { cards, daysInfo, isConception ->
        val week = if (isConception) {
            // After birth, week counting restarts from the velvivel count offset by 41, so
            // cards past week 40 are reachable. For example, daysInfo.first of 2 gives week 43.
            daysInfo.first + 41
        } else {
            // Clamps to the pregnancy range; week 0 becomes 1 and week 42 becomes 40.
            daysInfo.first.coerceIn(1, 40)
        }


        // Picks the latest card that does not pass the target week, or null if every card is
        // later. With cards at weeks 4, 8 and 12, week 10 gives the week-8 card.
        cards.sortedBy { it.week }.lastOrNull { it.week <= week }
    }

    val cardForWeek = combine(
        cards,
        selectedWeekIndex
    ) { cards, weekIndex ->
        if (weekIndex == null) {
            null

        } else {
            // Weeks below 1 are raised to 1, so only a card at week 1 or earlier can match them.
            cards.sortedBy { it.week }.lastOrNull { it.week <= weekIndex.coerceAtLeast(1) }
        }
    }

    private val mutableInfo = MutableStateFlow<PregnancyCardType?>(null)

    val info = mutableInfo.asStateFlow()

    val wellbeing = wellbeingRepository.cardTypeFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val daysLeft =
        pregnancyRepository.daysBetweenFlow
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val infoCards = infoCardRepository.trackerFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly, emptyList()
    )

    /**
     * Recomputes whenever the week, the stored labor date or the mode changes.
     */
    val milestone = combine(
        weekAndDay,
        configManager.pregnancyLaborDateFlow,
        isConceptionMode
    ) { weekAndDay, pregnancyLaborDate, isConception ->
        if (pregnancyLaborDate == null) {
            // Without a labor date, no milestone applies in either mode.
            return@combine null
        }
        if (isConception) {
            // PeriodStarted appears once today is at least three weeks past the stored labor
            // date.
            if (CalendarDay.today() >= pregnancyLaborDate.plusWeeks(3)) {
                MilestoneType.PeriodStarted
            } else {
                null
            }
        } else {

            // Week 35 or later counts as the baby being due.
            if (weekAndDay.first >= 35) {
                MilestoneType.BabyHere
            } else {
                null
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each new week from `weekAndDay` updates `week` and sends the selected day back to today,
     * overriding any earlier `updateWeek` choice.
     */
    init {
        println("pregnancyviewmodel created")
        viewModelScope.launch {
            weekAndDay.map { it.first }.collect {
                mutableWeek.value = it
                pregnancyRepository.setSelectedDay(CalendarDay.today())
            }
        }
    }


    val trimester = weekAndDay.map {
        // Weeks 0–13 map to T1 and 14–27 to T2; anything else, including negative weeks, maps to
        // T3.
        if (it.first in 0..13) {
            "T1"
        } else if (it.first in 14..27) {
            "T2"
        } else {
            "T3"
        }
    }

    val dateRange: Flow<List<CalendarDay>> = combine(
        startDate,
        laborDate,
        isConceptionMode
    ) { start, labor, isConception ->
        if (start == null || labor == null) {
            // Both dates are needed to build either range.
            return@combine emptyList()
        }
        if (isConception) {
            // In conception mode, the range covers six weeks starting at the labor date.
            datesBetween(labor, labor.plusWeeks(6))

        } else {
            datesBetween(start, labor)
        }
    }

    fun setConceptionDate(pregnancyConceptionDate: CalendarDay) {
        // The start is set two weeks before conception; `setStartDate` then puts labor 40 weeks
        // after that start, which is 38 weeks after conception.
        setStartDate(pregnancyConceptionDate.minusWeeks(2L))
    }

    fun setLaborDate(pregnancyLaborDate: CalendarDay) {
        viewModelScope.launch {
            // The labor date is written first, then the start is written 40 weeks earlier, one
            // after the other in the same coroutine.
            configManager.setPregnancyLaborDate(
                pregnancyLaborDate
            )
            configManager.setPregnancyStartDate(pregnancyLaborDate.minusWeeks(40L))
        }
    }

    fun setStartDate(pregnancyStartDate: CalendarDay) {

        viewModelScope.launch {
            configManager.setPregnancyStartDate(
                pregnancyStartDate
            )

            // Derives labor as exactly 40 weeks after the start, mirroring `setLaborDate`.
            configManager.setPregnancyLaborDate(pregnancyStartDate.plusWeeks(40))
        }

    }

    fun setWeek(week: Int?) {
        viewModelScope.launch {
            // Drives `cardForWeek`; passing null clears its result.
            selectedWeekIndex.emit(week)
        }
    }

    fun setInfo(cardType: PregnancyCardType?) {
        mutableInfo.update { cardType }
    }

    fun updateWeek(week: Int) {
        viewModelScope.launch {
            mutableWeek.emit(week)
            // Missing dates fall back to today, so week offsets are counted from today.
            val startDate = startDate.value ?: CalendarDay.today()
            val laborDate = laborDate.value ?: CalendarDay.today()
            // Reads the current week once, without collecting.
            val currentWeek = weekAndDay.first().first

            // Choosing the current week selects today. Any other week is counted from the labor
            // date in conception mode and from the start date otherwise; for example, week 10
            // gives start plus 10 weeks.
            val newDate = if (week == currentWeek) {
                CalendarDay.today()
            } else if (isConceptionMode.value) {
                laborDate.plusWeeks(week)
            } else {
                startDate.plusWeeks(week)
            }

            pregnancyRepository.setSelectedDay(newDate)
        }

    }

    fun setProgress(value: Float) {
        viewModelScope.launch {
            // The float is used as a dp value unchanged; 12.5 becomes `12.5.dp`.
            mutableProgress.emit(value.dp)
        }
    }

    /**
     * Returns the launched Job, so callers can wait for the cards to load.
     */
    fun refresh() = viewModelScope.launch {
        pregnancyCardsRepository.loadCards()
    }
}
