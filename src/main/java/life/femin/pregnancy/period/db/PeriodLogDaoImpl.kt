/*
 * Stores and reads PeriodLog rows in SQLite through Room, turning each row's date and
 * periodSymptomMap to and from text with one shared ArticleConverters instance. Writes go through
 * three prepared adapters for insert, update and delete, and performSuspending runs each one in a
 * write transaction. Methods that return Flow are built with createFlow on the PeriodLog table, so
 * Room runs the query again and emits a new result after that table changes, while
 * getSuspendPeriodLogByDate reads only once. Every read finds its columns by name and throws if a
 * stored date converts to null.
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
import kotlinx.datetime.LocalDate
import model.SymptomCategory

@Suppress("UNCHECKED_CAST")
public class PeriodLogDaoImpl(
  private val `__db`: RoomDatabase,
) : PeriodLog.Dao {
  /**
   * One converter instance is shared by every adapter and query below, so dates and symptom maps
   * are written and read in the same text format; a date lookup matches only if dateToString gives
   * exactly the stored text.
   */
  private val __converters: ArticleConverters = ArticleConverters()

  private val __insertAdapterOfPeriodLog: EntityInsertAdapter<PeriodLog> = object : EntityInsertAdapter<PeriodLog>() {
    // nullif turns an id of 0 into NULL and passes any other id, such as 7, through unchanged; OR
    // ABORT makes a row that breaks a constraint fail the statement with an error instead of
    // replacing data.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `PeriodLog` (`id`,`date`,`periodSymptomMap`) VALUES (nullif(?, 0),?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PeriodLog) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, __converters.dateToString(entity.date))
      statement.bindText(3, __converters.periodSymptomMapToString(entity.periodSymptomMap))
    }
  }

  /**
   * Delete logic lives in PeriodLogDeleteStatement, and one instance of it is reused for every
   * delete call.
   */
  private val __deleteAdapterOfPeriodLog: EntityDeleteOrUpdateAdapter<PeriodLog> = PeriodLogDeleteStatement()

  private val __updateAdapterOfPeriodLog: EntityDeleteOrUpdateAdapter<PeriodLog> = object : EntityDeleteOrUpdateAdapter<PeriodLog>() {
    // The id is both set and used in WHERE, so the row keeps its key; if no row has that id, no
    // rows change and no error is raised.
    protected override fun createQuery(): String = "UPDATE OR ABORT `PeriodLog` SET `id` = ?,`date` = ?,`periodSymptomMap` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: PeriodLog) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, __converters.dateToString(entity.date))
      statement.bindText(3, __converters.periodSymptomMapToString(entity.periodSymptomMap))
      // Parameter 4 feeds the WHERE clause and must carry the same id as parameter 1.
      statement.bindLong(4, entity.id)
    }
  }

  /**
   * The false/true arguments ask for a writable connection inside a transaction, so a failed
   * insert leaves the table as it was.
   */
  public override suspend fun insert(log: PeriodLog): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPeriodLog.insert(_connection, log)
  }

  public override suspend fun update(log: PeriodLog): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPeriodLog.handle(_connection, log)
  }

  public override suspend fun delete(log: PeriodLog): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPeriodLog.handle(_connection, log)
  }

  /**
   * Only the date column is selected, so it is read at index 0; an empty table emits an empty
   * list, and a date that converts to null throws IllegalStateException to the collector.
   */
  public override fun getPeriodLogDateList(): Flow<List<LocalDate>> {
    val _sql: String = "select date from PeriodLog"
    return createFlow(__db, false, arrayOf("PeriodLog")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<LocalDate> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocalDate
          val _tmp: String
          _tmp = _stmt.getText(0)
          _item = __converters.stringToDate(_tmp) ?: error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The date is bound as converted text and compared as text; LIMIT 1 with no ORDER BY leaves
   * SQLite to choose among rows that share a date, and no match emits null.
   */
  public override fun getPeriodLogByDate(date: LocalDate): Flow<PeriodLog?> {
    val _sql: String = "select * from PeriodLog where date = ? limit 1"
    return createFlow(__db, false, arrayOf("PeriodLog")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __converters.dateToString(date))
        // Columns are found by name because SELECT * order follows the table definition; a missing
        // column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPeriodSymptomMap: Int = getColumnIndexOrThrow(_stmt, "periodSymptomMap")
        val _result: PeriodLog?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: LocalDate
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDate)
          _tmpDate = __converters.stringToDate(_tmp) ?: error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
          val _tmpPeriodSymptomMap: Map<SymptomCategory, List<String>>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPeriodSymptomMap)
          _tmpPeriodSymptomMap = __converters.stringToPeriodSymptomMap(_tmp_1)
          _result = PeriodLog(_tmpId, _tmpDate, _tmpPeriodSymptomMap)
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
   * Builds one PeriodLog per row, in whatever order SQLite returns the rows since there is no
   * ORDER BY, and emits the whole list again after each change to PeriodLog.
   */
  public override fun getAllPeriodLogs(): Flow<List<PeriodLog>> {
    val _sql: String = "select * from PeriodLog"
    return createFlow(__db, false, arrayOf("PeriodLog")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPeriodSymptomMap: Int = getColumnIndexOrThrow(_stmt, "periodSymptomMap")
        val _result: MutableList<PeriodLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: PeriodLog
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: LocalDate
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDate)
          _tmpDate = __converters.stringToDate(_tmp) ?: error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
          val _tmpPeriodSymptomMap: Map<SymptomCategory, List<String>>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPeriodSymptomMap)
          _tmpPeriodSymptomMap = __converters.stringToPeriodSymptomMap(_tmp_1)
          _item = PeriodLog(_tmpId, _tmpDate, _tmpPeriodSymptomMap)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query and mapping as getPeriodLogByDate but reads only once: true/false asks for
   * a read-only connection without a transaction, and later changes are not seen.
   */
  public override suspend fun getSuspendPeriodLogByDate(date: LocalDate): PeriodLog? {
    val _sql: String = "select * from PeriodLog where date = ? limit 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __converters.dateToString(date))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPeriodSymptomMap: Int = getColumnIndexOrThrow(_stmt, "periodSymptomMap")
        val _result: PeriodLog?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: LocalDate
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfDate)
          _tmpDate = __converters.stringToDate(_tmp) ?: error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
          val _tmpPeriodSymptomMap: Map<SymptomCategory, List<String>>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfPeriodSymptomMap)
          _tmpPeriodSymptomMap = __converters.stringToPeriodSymptomMap(_tmp_1)
          _result = PeriodLog(_tmpId, _tmpDate, _tmpPeriodSymptomMap)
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
     * Reports no extra converter classes because this DAO builds its own ArticleConverters in
     * __converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
