/*
 * Gives coroutine access to the BabyKick table through Room. Inserts and deletes run as suspending
 * writes inside a transaction. The list is exposed as a Flow that Room re-runs whenever it reports
 * a change to BabyKick. The SQL text and the parameter binding for writes live in the two adapters
 * built in init, so this class only picks the connection mode and hands each entity over.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class BabyKickDaoImpl(__db: RoomDatabase) : BabyKick.Dao {

    private val db: RoomDatabase
    private val insertAdapter: EntityInsertAdapter<BabyKick>
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<BabyKick>

    init {
        db = __db
        insertAdapter = BabyKickInsertAdapter()
        deleteAdapter = BabyKickDeleteAdapter()
    }

    override suspend fun delete(kick: BabyKick) {
        // Deletion matches on id only, so a kick whose id has no row deletes nothing and raises no
        // error.
        performSuspending<Unit>(db, false, true) { _connection ->
            deleteAdapter.handle(_connection, kick)
        }
    }

    override fun getBabyKickList(): Flow<List<BabyKick>> {
        val sql = "select * from BabyKick  ORDER BY date DESC"
        // Rows come newest date first, and each emission is a new list that is empty when the
        // table has no rows.
        return createFlow(db, false, arrayOf("BabyKick")) { _connection ->
            val statement = _connection.prepare(sql)
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val dateIndex = getColumnIndexOrThrow(statement, "date")
                val durationIndex = getColumnIndexOrThrow(statement, "duration")
                val kickCountIndex = getColumnIndexOrThrow(statement, "kickCount")
                val result: MutableList<BabyKick> = ArrayList()
                while (statement.step()) {
                    val id = statement.getLong(idIndex)
                    val date = statement.getLong(dateIndex)
                    val duration = statement.getLong(durationIndex)
                    // kickCount is read as a 64-bit value and narrowed to Int to fit the entity.
                    val kickCount = statement.getLong(kickCountIndex).toInt()
                    result.add(BabyKick(id, date, duration, kickCount))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun insert(kick: BabyKick) {
        performSuspending(db, false, true) { _connection ->
            insertAdapter.insert(_connection, kick)
        }
    }

    companion object {
        // No type converters have to be supplied from outside.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
