/*
 * Stores integer symptom codes for one day under a Long date, unlike PeriodLog's LocalDate, with a
 * nested DAO to write logs and read them all, by date or as dates.
 */
package life.femin.pregnancy.period.db

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow

@Keep
data class SymptomLog(
    val id: Long = 0,
    val date: Long,
    var symptoms: MutableList<Int> = mutableListOf()
) {
    @Keep
    interface Dao {
        suspend fun insert(symptomLog: SymptomLog)

        suspend fun update(symptomLog: SymptomLog)

        suspend fun delete(symptomLog: SymptomLog)

        fun getAllSymptomLogs(): Flow<List<SymptomLog>>

        suspend fun getSuspendSymptomLogByDate(date: Long): SymptomLog?

        fun getSymptomLogByDate(date: Long): Flow<SymptomLog?>

        fun getSymptomLogDateList(): Flow<List<Long>>
    }
}
