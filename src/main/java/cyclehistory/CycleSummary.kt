package cyclehistory

import kotlinx.datetime.LocalDate

/**
 * The cycle predictions as the cycle info shows them: days to the next period and to the next
 * ovulation with their dates, the last logged cycle and the predicted ones after it. Predictions
 * are off (isPredictionDisabled) until a period is logged.
 */
data class CycleSummary(
    val daysToPeriod: Int,
    val nextPeriodDate: LocalDate,
    val daysToOvulation: Int,
    val nextOvulationDate: LocalDate,
    val lastCycle: CycleHistory,
    val upcomingCycles: List<CycleHistory>,
    val isPredictionDisabled: Boolean,
)
