/*
 * Records one weight reading with a Long date and week number, plus a nested DAO that writes
 * readings and reads them all, streamed or once.
 */
package life.femin.pregnancy.period.db

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow

@Keep
data class WeightLog(
    var id: Long = 0,
    var date: Long,
    var weight: Float,
    var week: Int
) {
    @Keep
    interface Dao {
        suspend fun insert(weightLog: WeightLog)

        suspend fun update(weightLog: WeightLog)

        suspend fun delete(weightLog: WeightLog)

        fun getWeightLogs(): Flow<List<WeightLog>>

        suspend fun getSuspendWeightLogs(): List<WeightLog>
    }
}
