package cyclehistory

import app.preferences.PeriodPhase
import kotlinx.datetime.LocalDate

/**
 * One logged cycle for the cycle history: its first day, its last day (null while it is the
 * current cycle), its length in days and the phase of each of its days.
 */
data class CycleHistory(
    val startDate: LocalDate,
    val endDate: LocalDate?,
    val length: Int,
    val days: List<PeriodPhase>,
)
