/*
 * Reads and writes WeightLog rows in SQLite through a RoomDatabase, and maps the columns id, date,
 * weight and week to and from WeightLog objects. Each write runs one adapter's prepared SQL inside
 * a write transaction. A read either runs once as a suspend call or becomes a Flow that repeats
 * the query when the table changes. Both reads share the same row mapping, so a column change has
 * to be made in both.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "LocalVariableName", "CanBeVal", "ReplacePutWithAssignment")
public class WeightLogDaoImpl(
  __db: RoomDatabase,
) : WeightLog.Dao {
  private val __db: RoomDatabase

  private val __insertAdapterOfWeightLog: EntityInsertAdapter<WeightLog>

  /**
   * Matches rows by id alone, so the other fields of the passed entry are ignored.
   */
  private val __deleteAdapterOfWeightLog: EntityDeleteOrUpdateAdapter<WeightLog>

  private val __updateAdapterOfWeightLog: EntityDeleteOrUpdateAdapter<WeightLog>
  init {
    this.__db = __db
    this.__insertAdapterOfWeightLog = WeightLogInsertAdapter()
    this.__deleteAdapterOfWeightLog = WeightLogDeleteAdapter()
    this.__updateAdapterOfWeightLog = WeightLogUpdateAdapter()
  }

  /**
   * Runs as a write (false = not read-only) inside a transaction (true). A clash on an existing
   * key aborts, and the exception reaches the caller.
   */
  public override suspend fun insert(entry: WeightLog): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWeightLog.insert(_connection, entry)
  }

  /**
   * A missing id deletes nothing and raises no error.
   */
  public override suspend fun delete(entry: WeightLog): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfWeightLog.handle(_connection, entry)
  }

  /**
   * If no row has this id, nothing changes, and the Unit return gives the caller no way to tell.
   */
  public override suspend fun update(entry: WeightLog): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWeightLog.handle(_connection, entry)
  }

  /**
   * One-shot read, read-only and outside a transaction. Columns are found by name, so their order
   * in the table does not matter, but a missing column throws.
   */
  public override suspend fun getSuspendWeightLogs(): List<WeightLog> {
    val _sql: String = "select * from WeightLog"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _result: MutableList<WeightLog> = mutableListOf()
        while (_stmt.step()) {
          val weightLog: WeightLog
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpWeight: Float
          // Weight is stored as a double, and narrowing it back returns the exact Float that was
          // written: 62.5f is stored as 62.5 and reads back as 62.5f.
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          weightLog = WeightLog(_tmpId,_tmpDate,_tmpWeight,_tmpWeek)
          _result.add(weightLog)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a getter throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs the query when the Flow is collected and again after each write to WeightLog, and emits
   * the full list each time. The false means it runs outside a transaction.
   */
  public override fun getWeightLogs(): Flow<List<WeightLog>> {
    val _sql: String = "select * from WeightLog"
    return createFlow(__db, false, arrayOf("WeightLog")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfWeek: Int = getColumnIndexOrThrow(_stmt, "week")
        val _result: MutableList<WeightLog> = mutableListOf()
        while (_stmt.step()) {
          val weightLog: WeightLog
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          val _tmpWeek: Int
          _tmpWeek = _stmt.getLong(_columnIndexOfWeek).toInt()
          weightLog = WeightLog(_tmpId,_tmpDate,_tmpWeight,_tmpWeek)
          _result.add(weightLog)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every WeightLog column maps straight to Long, Float or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
