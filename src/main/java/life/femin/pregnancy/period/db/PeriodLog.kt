/*
 * Stores one date's symptoms grouped by SymptomCategory, with a nested DAO that writes logs and
 * reads them all, by date, or as dates only.
 */
package life.femin.pregnancy.period.db

import kotlinx.datetime.LocalDate
import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow
import model.SymptomCategory

@Keep
data class PeriodLog(
    val id: Long = 0,
    val date: LocalDate,
    var periodSymptomMap: Map<SymptomCategory, List<String>> = mutableMapOf(),
) {
    @Keep
    interface Dao {
        suspend fun insert(Log: PeriodLog)

        suspend fun update(periodLog: PeriodLog)

        suspend fun delete(PeriodLog: PeriodLog)

        fun getAllPeriodLogs(): Flow<List<PeriodLog>>

        /**
         * Both date lookups return a nullable log, so callers must handle a day with no entry.
         */
        fun getPeriodLogByDate(date: LocalDate): Flow<PeriodLog?>

        suspend fun getSuspendPeriodLogByDate(date: LocalDate): PeriodLog?

        fun getPeriodLogDateList(): Flow<List<LocalDate>>
    }
}
