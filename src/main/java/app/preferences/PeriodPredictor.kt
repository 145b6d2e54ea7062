/*
 * Builds calendar phase data for a cycle tracker. recordCycle turns one cycle into dated sets for
 * each phase, plus a per-date map of phase and day index. recordCycles or rebuildCycle drive it
 * over logged and predicted cycles, or over the single saved cycle. Both clear everything first
 * and finish with loadPregnancyRange, which overlays pregnancy and postpartum ranges and marks the
 * predictor initialized. phaseOf answers from the sets by a fixed priority; phaseByDate is filled
 * separately. All collections are Compose snapshot state, so composables reading them recompose
 * when they change.
 */
package app.preferences

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateSetOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import life.femin.pregnancy.period.db.PeriodCycle

/**
 * 依最近一次經期與懷孕設定，計算並儲存週期中各階段的日期清單。
 * scope 的預設值為今天。
 */
class PeriodPredictor(val configManager: AppPreferences) {

    /**
     * Set only at the end of loadPregnancyRange and never reset by clearAll, so phaseOn triggers
     * rebuildCycle only while no load has happened yet.
     */
    private var initialized : Boolean = false
    /** 記錄經期日期 */
    val periodDays = mutableStateSetOf<LocalDate>()
    /** 排卵窗：自 endOvulate 起 6 天 */
    val cycleDays = mutableStateSetOf<LocalDate>()
    /** 排卵前期 */
    val ovulationDays = mutableStateSetOf<LocalDate>()
    /** 排卵前前期 */
    val prePreOvulationDays = mutableStateSetOf<LocalDate>()
    /** 經期前兩天 */
    val prePeriodDays = mutableStateSetOf<LocalDate>()
    /** 排卵後期：排卵後翌日起 */
    val postOvulationDays = mutableStateSetOf<LocalDate>()
    /** 排卵當天 */
    val topOvulationDays = mutableStateSetOf<LocalDate>()
    /** 排卵日前的單日 */
    val preTopOvulationDays = mutableStateSetOf<LocalDate>()
    /** 黃體期：排卵後翌日再 3 天起，直到下次經期 */
    val lutealDays = mutableStateSetOf<LocalDate>()
    /**
     * Cycle start to that cycle's period days; loadPregnancyRange reads these keys to end the
     * postpartum range, so cycles must be recorded before it runs.
     */
    val periodDayLists = mutableStateMapOf<LocalDate,List<LocalDate>>()
    /**
     * Keyed by the fertile-window start (endOvulate), holding the dates from nextDates; filled
     * only for cycles that pass the early-return check in recordCycle.
     */
    val fertileWindows = mutableStateMapOf<LocalDate, List<LocalDate>>()
    /**
     * Cycle start to computed ovulation day; written before the early return, so it also holds
     * cycles whose other phases were skipped.
     */
    val ovulationDates = mutableStateMapOf<LocalDate, LocalDate>()
    /**
     * Date to phase and index within that phase. Each write replaces an existing key, so a later
     * cycle overwrites overlapping dates of an earlier one. phaseOf does not read this map.
     */
    val phaseByDate = mutableStateMapOf<LocalDate, Pair<PeriodPhase, Int>>()
    val postPeriodDays = mutableStateSetOf<LocalDate>()
    val follicularDays = mutableStateSetOf<LocalDate>()

    /** 懷孕期天數範圍 */
    val pregnancyDays = mutableStateSetOf<LocalDate>()

    /** 產後期天數範圍 */
    val velviVelDays = mutableStateSetOf<LocalDate>()

    /**
     * Default date for phaseOn; it holds the date at construction until a caller sets a new value.
     */
    val scope = MutableStateFlow(LocalDate.currentDate())

    /**
     * Expects cycleCount to be the days to the next start, and cycle to be the following cycle or
     * null for the final one. Example with start as day 0, cycleCount 28, lutealLength 14:
     * cycleStart is day 28, ovulationDay day 13, endOvulate day 10, postOvulate day 14,
     * preTopOvulationDay day 12, and lutealStart day 17 with a luteal count of daysBetween = 11.
     */
    fun recordCycle(
        savedLastPeriodCycle: PeriodCycle,
        cycle: PeriodCycle? = null
    ) {

        val start = savedLastPeriodCycle.startDate

        /** 下次經期開始日   */
        val cycleStart = start.plusDaysByUnit(savedLastPeriodCycle.cycleCount.toLong())

        /**
         * 排卵當天 = 下次月經開始日 - 黃體期日數 - 1
         */
        val ovulationDay = cycleStart.minusDays(savedLastPeriodCycle.lutealLength + 1L)

        /**
         * 排卵窗起始日：排卵當天前 3 天
         */
        val endOvulate = ovulationDay.minusDays(3)

        /**
         * 排卵後翌日起黃體等「排卵後」分區（不含排卵當天）
         */
        val postOvulate = ovulationDay.plusDaysByUnit(1)

        /**
         * 經期日列表
         */
        val periodDayList = savedLastPeriodCycle.periodDayList

        // Period days and the ovulation date are stored before the early return below, so they
        // exist for every cycle passed in.
        periodDayLists[start] = periodDayList
        periodDays.addAll(periodDayList)
        ovulationDates[start] = ovulationDay

        // 排卵窗：自 endOvulate 起 6 天
        val nextDates = nextDates(endOvulate, 5)

        // When the next cycle starts inside the fertile window or before it, the rest of this
        // method is skipped: the remaining phase sets, the ovulation day in topOvulationDays, and
        // every phaseByDate entry, Period included.
        if (cycle != null) {
            if (nextDates.contains(cycle.startDate) || cycle.startDate.isBeforeNullable(endOvulate)) {
                // 下一週期已在排卵窗內或之前開始，不再預測其餘階段
                return
            }
        }

        /**
         * 經期結束後 2 天
         */
        val postPeriod = dateOffsets(start.plusDaysByUnit(savedLastPeriodCycle.periodDayCount.toLong()), 2)
        val postPeriodDayLists = postPeriod.keys.toList()

        /**
         * 經期結束 3 天後，到 endOvulate 後第 2 天
         */
        val follicularDayList = (start.plusDaysByUnit((savedLastPeriodCycle.periodDayCount + 3).toLong())).run {
            // With periodDayCount 5 and the example above, the range starts on day 8 and the count
            // is daysUntil(day 12) = 4.
            val daysCount = this.daysUntil(endOvulate.plusDaysByUnit(2))
            dateOffsets(this, daysCount)
        }
        val follicularDayLists = follicularDayList.keys.toList()

        /**
         * 排卵前期：自 endOvulate 起 2 天
         */
        val preTopOvulationDayList = dateOffsets(endOvulate, 2)
        val preTopOvulation = preTopOvulationDayList.keys.toList()

        /**
         * 排卵後期：自 postOvulate 起 2 天
         */
        val postOvulationDayList = dateOffsets(postOvulate, 2)
        val postOvulationDayLists = postOvulationDayList.keys.toList()

        /**
         * 經期前兩天
         */
        val preOvulationDay = dateOffsets(cycleStart, -2)
        val preOvulationDays = preOvulationDay.keys.toList()


        /**
         * 排卵前前期：endOvulate 的次日起
         */
        val prePreOvulationDays = nextDates(endOvulate.plusDays(1), 0)

        /**
         * 排卵日前的單日
         */
        val preTopOvulationDay = endOvulate.plusDaysByUnit(2)

        /**
         * 黃體期：postOvulate + 3 起，直到下次經期開始日
         */
        val lutealStart = postOvulate.plusDaysByUnit(3)
        // This local named postOvulationDays holds the luteal map (phase Luteal below); it and the
        // locals lutealDays and prePreOvulationDays shadow fields of the same names.
        val postOvulationDays = lutealStart.run {
            dateOffsets(this, daysBetween(lutealStart, cycleStart))
        }
        val lutealDays = postOvulationDays.keys.toList()

        /**
         * 紀錄在Set
         */
        this.follicularDays.addAll(follicularDayLists)
        this.postPeriodDays.addAll(postPeriodDayLists)
        this.prePeriodDays.addAll(preOvulationDays)
        this.prePreOvulationDays.addAll(prePreOvulationDays)
        this.preTopOvulationDays.add(preTopOvulationDay)
        // The fertile-window dates go both into this map, keyed by the window start, and into the
        // flat cycleDays set.
        this.fertileWindows[endOvulate] = nextDates
        this.cycleDays.addAll(nextDates)
        this.ovulationDays.addAll(preTopOvulation)
        this.postOvulationDays.addAll(postOvulationDayLists)
        this.lutealDays.addAll(lutealDays)
        /* ---------- 排卵當天（加到 set） ---------- */
        if (ovulationDay != null) {
            this.topOvulationDays.add(ovulationDay)
        }

        // Write order sets precedence for dates covered by several ranges: Follicular, Luteal,
        // PrePeriod, PostOvulation, PostPeriod and PreOvulation in turn, then TopOvulation, and
        // finally Period overrides all of them.
        phaseByDate += follicularDayList.mapValues { (_, idx) ->
            Pair(PeriodPhase.Follicular, idx)
        }
        phaseByDate += postOvulationDays.mapValues { (_, idx) ->
            Pair(PeriodPhase.Luteal, idx)
        }
        phaseByDate += preOvulationDay.mapValues { (_, idx) ->
            Pair(PeriodPhase.PrePeriod, idx)
        }

        phaseByDate += postOvulationDayList.mapValues { (_, idx) ->
            Pair(PeriodPhase.PostOvulation, idx)
        }

        phaseByDate += postPeriod.mapValues { (_, idx) ->
            Pair(PeriodPhase.PostPeriod, idx)
        }

        phaseByDate += preTopOvulationDayList.mapValues { (_, idx) ->
            Pair(PeriodPhase.PreOvulation, idx)
        }

        if (ovulationDay != null)
            phaseByDate[ovulationDay] = Pair(PeriodPhase.TopOvulation, 1)


        // Period entries here come from startDate and periodDayCount, while periodDays above uses
        // periodDayList, so the two can disagree for a logged list that differs from those fields.
        val periodPhase = dateOffsets(savedLastPeriodCycle.startDate, savedLastPeriodCycle.periodDayCount - 1)

        phaseByDate += periodPhase.mapValues { (_, idx) ->
            Pair(PeriodPhase.Period, idx)
        }
    }

    /**
     * Any exception from daysUntil becomes 0, which gives the luteal range a zero count rather
     * than failing recordCycle.
     */
    private fun daysBetween(start: LocalDate, end: LocalDate): Int {
        return try {
            start.daysUntil(end)
        } catch (
            @Suppress("SwallowedException") e: Exception
        ) {
            0
        }
    }

    /**
     * Empties every set and map, pregnancy and postpartum ranges included, but leaves initialized
     * and scope unchanged.
     */
    fun clearAll() {
        /* 清掉 Set / Map 最上層 */
        periodDayLists.clear()
        fertileWindows.clear()
        topOvulationDays.clear()
        cycleDays.clear()                // 排卵窗
        periodDays.clear()      // 月經
        postOvulationDays.clear()    // 排卵後期
        ovulationDays.clear()  // 排卵前期
        ovulationDates.clear()           // 起始日 → 排卵日
        prePreOvulationDays.clear()      // 排卵前前期
        prePeriodDays.clear()   // 經期前 2 天
        preTopOvulationDays.clear()    // 排卵日前
        lutealDays.clear()
        postPeriodDays.clear()
        follicularDays.clear()
        phaseByDate.clear()
        pregnancyDays.clear()
        velviVelDays.clear()


    }

    /**
     * A date found in several sets takes the first match, so Pregnancy and VelviVel override cycle
     * phases and Period overrides ovulation phases. postPeriodDays and follicularDays are not
     * consulted. Any date outside the listed sets, including dates beyond every recorded cycle,
     * reports Follicular.
     */
    fun phaseOf(date: LocalDate): PeriodPhase = when {
        // ✅ 懷孕期與產後期判定
        pregnancyDays.contains(date)                 -> PeriodPhase.Pregnancy
        velviVelDays.contains(date)             -> PeriodPhase.VelviVel

        // ✅ 經期中
        periodDays.contains(date)                    -> PeriodPhase.Period

        // ✅ 排卵日（準）
        topOvulationDays.contains(date)            -> PeriodPhase.TopOvulation

        // ✅ 排卵日前
        preTopOvulationDays.contains(date)          -> PeriodPhase.PreTopOvulation

        // ✅ 排卵前前期
        prePreOvulationDays.contains(date)       -> PeriodPhase.PrePreOvulation

        // ✅ 排卵前期
        ovulationDays.contains(date)                   -> PeriodPhase.PreOvulation

        // ✅ 經期前 2 天
        prePeriodDays.contains(date)                  -> PeriodPhase.PrePeriod

        // ✅ 排卵後期
        postOvulationDays.contains(date)             -> PeriodPhase.PostOvulation

        lutealDays.contains(date)             -> PeriodPhase.Luteal

        else -> PeriodPhase.Follicular
    }

    /**
     * Before the first load this calls rebuildCycle, which blocks on preference flows; after that
     * it only looks up the date.
     */
    fun phaseOn(date: LocalDate = scope.value) : PeriodPhase {
        if(!initialized)
            rebuildCycle()
        return phaseOf(date)
    }

    /**
     * Returns count dates, each one day after the previous; count of zero or less gives
     * an empty list.
     */
    fun consecutiveDays(start: LocalDate, count: Int): List<LocalDate> {
        val days = ArrayList<LocalDate>()
        var day = start
        repeat(count) {
            days.add(day)
            day = day.plusDays(1)
        }
        return days
    }

    /**
     * Adds to the sets without clearing them, relying on the caller's earlier clearAll. It must
     * run after cycles are recorded, since the postpartum end comes from periodDayLists.
     */
    fun loadPregnancyRange() {
        val pregnancyStart = configManager.pregnancyStartDate
        val pregnancyLabor = configManager.pregnancyLaborDate

        // Pregnancy indices start at 1 on pregnancyStart; the count passed to nextDates is the
        // number of days from the start to the labor date.
        if (pregnancyStart != null && pregnancyLabor != null) {
            val fullRangePreg = nextDates(pregnancyStart, pregnancyStart.daysUntil(pregnancyLabor))
            pregnancyDays.addAll(fullRangePreg)
            fullRangePreg.forEachIndexed { index, date ->
                phaseByDate[date] = Pair(PeriodPhase.Pregnancy, index + 1)
            }
        }

        if (pregnancyLabor != null) {
            val postStart = pregnancyLabor.plusDays(1)
            val allPeriods = periodDayLists.keys
            // The postpartum end is the earliest recorded cycle start that isAfterNullable accepts
            // against the labor date, or two years after today if there is none. Example: labor on
            // day 0 and the next start on day 40 give postStart day 1, postEndDate day 41 and a
            // count of 40.
            val nextPeriod = allPeriods
                .filter { it.isAfterNullable(pregnancyLabor) }
                .minOrNull()

            val postEndDate = nextPeriod?.plusDays(1) ?: LocalDate.currentDate().plusYears(2)
            val daysCount = postStart.daysUntil(postEndDate)

            val fullRangePostpreg = nextDates(postStart, daysCount)
            velviVelDays.addAll(fullRangePostpreg)

            fullRangePostpreg.forEachIndexed { index, date ->
                phaseByDate[date] = Pair(PeriodPhase.VelviVel, index + 1)
            }
        }
        initialized = true
    }

    /**
     * Rebuilds every phase from the logged cycles: each one lasts until the next one starts, and
     * [predictedCycles] cycles of [cycleLength] days, each with [periodLength] period days, are
     * predicted after the last. With no logged cycle it falls back to rebuildCycle, which reads the
     * last period start saved at onboarding. Pregnancy ranges are loaded last, as there.
     */
    fun recordCycles(cycles: List<PeriodCycle>, cycleLength: Int, periodLength: Int, predictedCycles: Int = 3) {
        // Sorting makes the last element the latest logged cycle, which anchors the predictions
        // and the per-cycle lengths below.
        val logged = cycles.sortedBy { it.startDate }
        if (logged.isEmpty()) {
            rebuildCycle()
            return
        }
        clearAll()
        val last = logged.last()
        // Example: last logged start on day 30, cycleLength 28 and predictedCycles 3 give
        // predicted starts on days 58, 86 and 114. Each has periodLength consecutive period days
        // and the last logged luteal length.
        val predicted = (1..predictedCycles).map { n ->
            val start = last.startDate.plusDays(cycleLength * n)
            PeriodCycle(
                startDate = start,
                periodDayCount = periodLength,
                cycleCount = cycleLength,
                periodDayList = consecutiveDays(start, periodLength).toMutableList(),
                lutealLength = last.lutealLength
            )
        }
        val all = logged + predicted
        all.forEachIndexed { index, cycle ->
            val next = all.getOrNull(index + 1)
            // Each cycle's length becomes the gap to the next start, so a logged 30-day gap
            // overrides cycleLength; only the final predicted cycle uses cycleLength. Passing next
            // also lets recordCycle stop early when the next start reaches the fertile window.
            val length = next?.let { cycle.startDate.daysUntil(it.startDate) } ?: cycleLength
            recordCycle(cycle.copy(cycleCount = length), next)
        }
        loadPregnancyRange()
    }

    fun rebuildCycle() {
        clearAll()

        // 取得當前週期的月經日數與週期長度
        val periodDayCount = runBlocking {
            // runBlocking takes the first emitted value, blocking the calling thread until the
            // flow emits.
            configManager.periodDayCountFlow.first()
        }

        val periodCycleDayCount = runBlocking {
            configManager.periodCycleDayCountFlow.first()
        }

        // 取得最近一次經期日
        val lastPeriodStart = configManager.savedLastPeriodStartDate

        // 以最近一次經期重新產生週期資訊
        if (lastPeriodStart != null) {
            val cycle = PeriodCycle(
                startDate = lastPeriodStart,
                periodDayCount = periodDayCount,
                cycleCount = periodCycleDayCount,
                periodDayList = consecutiveDays(lastPeriodStart, periodDayCount).toMutableList()
            )

            recordCycle(
                savedLastPeriodCycle = cycle
            )
        }
        loadPregnancyRange()
    }

}
