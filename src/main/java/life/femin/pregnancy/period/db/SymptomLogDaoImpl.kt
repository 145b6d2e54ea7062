/*
 * Stores and reads SymptomLog rows through Room, keeping date as a plain integer and turning the
 * symptoms list to and from text with a shared ArticleConverters instance. Insert, update and
 * delete run through prepared adapters inside write transactions started by performSuspending. The
 * queries that return Flow are built with createFlow on the SymptomLog table, so they emit again
 * after that table changes, while getSuspendSymptomLogByDate reads only once. The symptoms column
 * may hold NULL, and every read path checks for it before converting.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import converters.ArticleConverters
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class SymptomLogDaoImpl(
  private val `__db`: RoomDatabase,
) : SymptomLog.Dao {
  private val __converters: ArticleConverters = ArticleConverters()

  private val __insertAdapterOfSymptomLog: EntityInsertAdapter<SymptomLog> = object : EntityInsertAdapter<SymptomLog>() {
    // nullif sends an id of 0 as NULL and any other id as given; OR ABORT makes a constraint
    // conflict fail the statement with an error.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `SymptomLog` (`id`,`date`,`symptoms`) VALUES (nullif(?, 0),?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SymptomLog) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.date)
      // listToString may return null, and that null is stored as SQL NULL rather than as text.
      val _tmp: String? = __converters.listToString(entity.symptoms)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp)
      }
    }
  }

  /**
   * One delete adapter is reused for each call and matches rows by id.
   */
  private val __deleteAdapterOfSymptomLog: EntityDeleteOrUpdateAdapter<SymptomLog> = SymptomLogDeleteStatement()

  private val __updateAdapterOfSymptomLog: EntityDeleteOrUpdateAdapter<SymptomLog> = object : EntityDeleteOrUpdateAdapter<SymptomLog>() {
    // The id fills both SET and WHERE, so the key stays the same; an id with no matching row
    // changes nothing and raises no error.
    protected override fun createQuery(): String = "UPDATE OR ABORT `SymptomLog` SET `id` = ?,`date` = ?,`symptoms` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: SymptomLog) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.date)
      val _tmp: String? = __converters.listToString(entity.symptoms)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp)
      }
      statement.bindLong(4, entity.id)
    }
  }

  public override suspend fun insert(log: SymptomLog): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSymptomLog.insert(_connection, log)
  }

  public override suspend fun update(log: SymptomLog): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSymptomLog.handle(_connection, log)
  }

  public override suspend fun delete(log: SymptomLog): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSymptomLog.handle(_connection, log)
  }

  /**
   * date is stored as a number, so getLong reads it directly at index 0 with no converter; an
   * empty table emits an empty list.
   */
  public override fun getSymptomLogDateList(): Flow<List<Long>> {
    val _sql: String = "select date from SymptomLog"
    return createFlow(__db, false, arrayOf("SymptomLog")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The Long date is compared exactly, so a lookup finds only a row stored with the same number;
   * LIMIT 1 with no ORDER BY leaves SQLite to choose among duplicate dates, and no match emits
   * null.
   */
  public override fun getSymptomLogByDate(date: Long): Flow<SymptomLog?> {
    val _sql: String = "select * from SymptomLog where date = ? limit 1"
    return createFlow(__db, false, arrayOf("SymptomLog")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSymptoms: Int = getColumnIndexOrThrow(_stmt, "symptoms")
        val _result: SymptomLog?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpSymptoms: MutableList<Int>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSymptoms)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSymptoms)
          }
          _tmpSymptoms = __converters.stringToList(_tmp)
            ?: error("Expected NON-NULL 'kotlin.collections.MutableList<kotlin.Int>', but it was NULL.")
          _result = SymptomLog(_tmpId, _tmpDate, _tmpSymptoms)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps every row to a SymptomLog in whatever order SQLite returns the rows, and emits the full
   * list again after each change to SymptomLog.
   */
  public override fun getAllSymptomLogs(): Flow<List<SymptomLog>> {
    val _sql: String = "select * from SymptomLog"
    return createFlow(__db, false, arrayOf("SymptomLog")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSymptoms: Int = getColumnIndexOrThrow(_stmt, "symptoms")
        val _result: MutableList<SymptomLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: SymptomLog
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpSymptoms: MutableList<Int>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSymptoms)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSymptoms)
          }
          _tmpSymptoms = __converters.stringToList(_tmp)
            ?: error("Expected NON-NULL 'kotlin.collections.MutableList<kotlin.Int>', but it was NULL.")
          _item = SymptomLog(_tmpId, _tmpDate, _tmpSymptoms)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This is the one-shot form of getSymptomLogByDate: true/false asks for a read-only connection
   * without a transaction, and later changes are not seen.
   */
  public override suspend fun getSuspendSymptomLogByDate(date: Long): SymptomLog? {
    val _sql: String = "select * from SymptomLog where date = ? limit 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSymptoms: Int = getColumnIndexOrThrow(_stmt, "symptoms")
        val _result: SymptomLog?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpSymptoms: MutableList<Int>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSymptoms)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSymptoms)
          }
          _tmpSymptoms = __converters.stringToList(_tmp)
            ?: error("Expected NON-NULL 'kotlin.collections.MutableList<kotlin.Int>', but it was NULL.")
          _result = SymptomLog(_tmpId, _tmpDate, _tmpSymptoms)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no extra converter classes because this DAO creates its own ArticleConverters in
     * __converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
