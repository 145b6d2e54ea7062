package life.femin.pregnancy.period.db

import F8.k_2
import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow
import symptom.PeriodSymptom

/**
 * A data class compares all fields, so two logs for one date differ if their symptom maps differ.
 */
@Keep
data class PeriodLog(
    val id: Long = 0,
    val date: k_2,
    var periodSymptomMap: Map<PeriodSymptom, List<String>> = mutableMapOf(),
) {
    @Keep
    interface Dao {
        suspend fun insert(Log: PeriodLog)

        suspend fun update(periodLog: PeriodLog)

        suspend fun delete(PeriodLog: PeriodLog)

        fun getAllPeriodLogs(): Flow<List<PeriodLog>>

        /**
         * Emits null until a log exists for that date. The suspend variant returns only the
         * current value.
         */
        fun getPeriodLogByDate(date: k_2): Flow<PeriodLog?>

        suspend fun getSuspendPeriodLogByDate(date: k_2): PeriodLog?

        fun getPeriodLogDateList(): Flow<List<k_2>>
    }
}
