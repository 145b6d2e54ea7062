/*
 * Models one cycle by start date, period, cycle and luteal lengths and its period days, with a
 * nested DAO to store and read cycles.
 */
package life.femin.pregnancy.period.db

import kotlinx.datetime.LocalDate
import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow

@Keep
data class PeriodCycle(
    val id: Long = 0,
    var startDate: LocalDate,
    var periodDayCount: Int = 7,
    var cycleCount: Int = 28,
    var periodDayList: MutableList<LocalDate> = mutableListOf(),
    var lutealLength: Int = 14,
) {
    /**
     * Reads come as a Flow or a one-shot suspend list; deleteAllCycles takes no argument and
     * clears every cycle.
     */
    interface PeriodCycleDao {
        fun getAllPeriodCycles(): Flow<List<PeriodCycle>>

        suspend fun getSuspendPeriodCycles(): List<PeriodCycle>

        suspend fun insertCycles(periodCycle: List<PeriodCycle>)

        suspend fun insert(periodCycle: PeriodCycle)

        suspend fun update(periodCycle: PeriodCycle)

        suspend fun deleteAllCycles()
    }
}
