/*
 * Maps the `Task` table to `HabitTask` objects and back for Room, implementing the `TaskDao`
 * contract. Writes go through three adapters: an insert adapter, an update adapter and a delete
 * adapter. Each binds entity fields to positional `?` parameters, and each write runs inside a
 * writable transaction. The two list queries return Flows that re-run whenever Room reports a
 * change to `Task`. The single-row and reminder queries are one-shot read-only suspending calls.
 * Dates and `repeatDays` pass through one shared `ArticleConverters` instance, and
 * `ReminderFrequency` is stored as its constant name.
 */
package app.habit.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import converters.ArticleConverters
import reminder.ReminderFrequency
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskDao

/**
 * The suppressed warnings cover unchecked casts, deprecated calls, redundant projections and the
 * underscore-prefixed local names used throughout the class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "LocalVariableName")
class TaskDaoImpl(
    __db: RoomDatabase,
) : TaskDao {
    /**
     * This one converter instance is shared by both write adapters and all four queries, so date
     * and list text is produced and parsed the same way on every path.
     */
    private val __converters: ArticleConverters = ArticleConverters()

    /**
     * Every read and write in this class is routed through this database, either through
     * createFlow or through performSuspending.
     */
    private val __db: RoomDatabase = __db

    /**
     * The insert adapter binds all eleven columns in the order they are listed in its SQL. Its
     * queries are run by insert through insertAndReturnId.
     */
    private val __insertAdapterOfHabitTask: EntityInsertAdapter<HabitTask> = object :
            EntityInsertAdapter<HabitTask>() {
        // `nullif(?, 0)` turns an id of 0 into NULL. For an integer primary key, SQLite then picks
        // the next rowid itself; for example, id 0 becomes NULL and gets a new key, while id 7 is
        // stored as 7. Under OR ABORT, an insert whose id already exists fails instead of
        // replacing the row.
        protected override fun createQuery(): String = "INSERT OR ABORT INTO `Task` (`id`,`name`,`startDate`,`endDate`,`repeatType`,`repeatInterval`,`repeatDays`,`reminderAt`,`bgColor`,`numberOfRepetition`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: HabitTask) {
            // The raw id is bound here, and the SQL decides whether a 0 becomes a generated key.
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            // startDate is bound unconditionally as text. endDate may be null, so it goes through
            // `let` and becomes SQL NULL when absent.
            statement.bindText(3, __converters.dateToString(entity.startDate))
            val _tmpEndDate: String? = entity.endDate?.let { __converters.dateToString(it) }
            if (_tmpEndDate == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpEndDate)
            }
            // The enum is stored as its constant name, for example DAILY as "DAILY". The reads
            // depend on exactly these names when they map rows back.
            statement.bindText(5, __ReminderFrequency_enumToString(entity.repeatType))
            val _tmpRepeatInterval: Int? = entity.repeatInterval
            if (_tmpRepeatInterval == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, _tmpRepeatInterval.toLong())
            }
            // The converter's result is nullable, so a list that converts to null is stored as SQL
            // NULL and is read back through stringToList(null).
            val _tmp: String? = __converters.listToString(entity.repeatDays)
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp)
            }
            val _tmpReminderAt: Long? = entity.reminderAt
            if (_tmpReminderAt == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, _tmpReminderAt)
            }
            val _tmpBgColor: Int? = entity.bgColor
            if (_tmpBgColor == null) {
                statement.bindNull(9)
            } else {
                statement.bindLong(9, _tmpBgColor.toLong())
            }
            val _tmpNumberOfRepetition: Int? = entity.numberOfRepetition
            if (_tmpNumberOfRepetition == null) {
                statement.bindNull(10)
            } else {
                statement.bindLong(10, _tmpNumberOfRepetition.toLong())
            }
            // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
            // reads treat any nonzero value as true.
            val _tmp_1: Int = if (entity.isDeleted) 1 else 0
            statement.bindLong(11, _tmp_1.toLong())
        }
    }

    /**
     * Deletion only needs the id, so this adapter binds a single parameter. Its class is declared
     * further down.
     */
    private val __deleteAdapterOfHabitTask: EntityDeleteOrUpdateAdapter<HabitTask> = TaskDeleteAdapter()

    /**
     * The update adapter mirrors the insert adapter's bindings for parameters 1 to 11 and adds a
     * twelfth for the WHERE clause.
     */
    private val __updateAdapterOfHabitTask: EntityDeleteOrUpdateAdapter<HabitTask> = object :
            EntityDeleteOrUpdateAdapter<HabitTask>() {
        // The row is located by its id and every column is overwritten, so fields left unchanged
        // on the entity are written back as they are. If no row has that id, no row is changed.
        protected override fun createQuery(): String = "UPDATE OR ABORT `Task` SET `id` = ?,`name` = ?,`startDate` = ?,`endDate` = ?,`repeatType` = ?,`repeatInterval` = ?,`repeatDays` = ?,`reminderAt` = ?,`bgColor` = ?,`numberOfRepetition` = ?,`isDeleted` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: HabitTask) {
            // Parameters 1 to 11 follow the same column order and null handling as the insert
            // binding, so a change to one binding block must be matched in the other.
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, __converters.dateToString(entity.startDate))
            val _tmpEndDate: String? = entity.endDate?.let { __converters.dateToString(it) }
            if (_tmpEndDate == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpEndDate)
            }
            statement.bindText(5, __ReminderFrequency_enumToString(entity.repeatType))
            val _tmpRepeatInterval: Int? = entity.repeatInterval
            if (_tmpRepeatInterval == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, _tmpRepeatInterval.toLong())
            }
            val _tmp: String? = __converters.listToString(entity.repeatDays)
            if (_tmp == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp)
            }
            val _tmpReminderAt: Long? = entity.reminderAt
            if (_tmpReminderAt == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, _tmpReminderAt)
            }
            val _tmpBgColor: Int? = entity.bgColor
            if (_tmpBgColor == null) {
                statement.bindNull(9)
            } else {
                statement.bindLong(9, _tmpBgColor.toLong())
            }
            val _tmpNumberOfRepetition: Int? = entity.numberOfRepetition
            if (_tmpNumberOfRepetition == null) {
                statement.bindNull(10)
            } else {
                statement.bindLong(10, _tmpNumberOfRepetition.toLong())
            }
            val _tmp_1: Int = if (entity.isDeleted) 1 else 0
            statement.bindLong(11, _tmp_1.toLong())
            // The same id is bound again as the WHERE key. Because SET writes the id to its own
            // value, the row keeps its key.
            statement.bindLong(12, entity.id)
        }
    }

    /**
     * Emits every task whose date range covers `date`, and emits again after any write to `Task`,
     * because `Task` is the only table it observes. The false argument means the query does not
     * run in a transaction.
     */
    public override fun getSelectedDayTasks(date: LocalDate): Flow<List<HabitTask>> {
        // The range test compares stored text with the converted date. A row with a NULL endDate
        // never matches, because `NULL >= ?` is not true in SQL. Rows with isDeleted set are not
        // filtered out.
        val _sql: String = "select * from Task where startDate <= ? and endDate >= ?"
        return createFlow(
            __db,
            false,
            arrayOf<String>("Task"),
            { _connection: SQLiteConnection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // The same converted date fills both placeholders: parameter 1 is the upper
                    // bound for startDate and parameter 2 is the lower bound for endDate.
                    _stmt.bindText(_argIndex, __converters.dateToString(date))
                    _argIndex = 2
                    _stmt.bindText(_argIndex, __converters.dateToString(date))
                    // Columns are found by name rather than by position, so the mapping does not
                    // depend on the column order of `select *`. A renamed or missing column throws
                    // here, before any row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
                    val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                    val _columnIndexOfRepeatType: Int = getColumnIndexOrThrow(_stmt, "repeatType")
                    val _columnIndexOfRepeatInterval: Int = getColumnIndexOrThrow(_stmt, "repeatInterval")
                    val _columnIndexOfRepeatDays: Int = getColumnIndexOrThrow(_stmt, "repeatDays")
                    val _columnIndexOfReminderAt: Int = getColumnIndexOrThrow(_stmt, "reminderAt")
                    val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
                    val _columnIndexOfNumberOfRepetition: Int = getColumnIndexOrThrow(_stmt, "numberOfRepetition")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _result: MutableList<HabitTask> = mutableListOf()
                    // step() advances one row at a time and returns false after the last row, so
                    // an empty result yields an empty list rather than null.
                    while (_stmt.step()) {
                        val _item: HabitTask
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpStartDate: LocalDate?
                        val _tmp: String?
                        _tmp = _stmt.getText(_columnIndexOfStartDate)
                        // startDate is required on HabitTask. If the converter returns null for
                        // the stored text, error() throws IllegalStateException and the whole
                        // emission fails instead of skipping the row.
                        _tmpStartDate = __converters.stringToDate(_tmp)
                        if (_tmpStartDate == null) {
                            error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                        }
                        val _tmpEndDate: LocalDate?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfEndDate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfEndDate)
                        }
                        _tmpEndDate = __converters.stringToDate(_tmp_1)
                        val _tmpRepeatType: ReminderFrequency
                        val _tmp_2: String
                        _tmp_2 = _stmt.getText(_columnIndexOfRepeatType)
                        // The stored name goes back through the string-to-enum mapper. An
                        // unrecognised name throws and aborts the query.
                        _tmpRepeatType = __ReminderFrequency_stringToEnum(_tmp_2)
                        val _tmpRepeatInterval: Int?
                        if (_stmt.isNull(_columnIndexOfRepeatInterval)) {
                            _tmpRepeatInterval = null
                        } else {
                            // Integers are read as Long and narrowed with toInt(), which keeps
                            // only the low 32 bits; for example, 4294967297 becomes 1.
                            _tmpRepeatInterval = _stmt.getLong(_columnIndexOfRepeatInterval).toInt()
                        }
                        val _tmpRepeatDays: List<Int>?
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfRepeatDays)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfRepeatDays)
                        }
                        // A NULL column is passed through as null, and stringToList decides what
                        // list, or null, results.
                        _tmpRepeatDays = __converters.stringToList(_tmp_3)
                        val _tmpReminderAt: Long?
                        if (_stmt.isNull(_columnIndexOfReminderAt)) {
                            _tmpReminderAt = null
                        } else {
                            _tmpReminderAt = _stmt.getLong(_columnIndexOfReminderAt)
                        }
                        val _tmpBgColor: Int?
                        if (_stmt.isNull(_columnIndexOfBgColor)) {
                            _tmpBgColor = null
                        } else {
                            _tmpBgColor = _stmt.getLong(_columnIndexOfBgColor).toInt()
                        }
                        val _tmpNumberOfRepetition: Int?
                        if (_stmt.isNull(_columnIndexOfNumberOfRepetition)) {
                            _tmpNumberOfRepetition = null
                        } else {
                            _tmpNumberOfRepetition = _stmt.getLong(_columnIndexOfNumberOfRepetition).toInt()
                        }
                        val _tmpIsDeleted: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // Any nonzero value reads as true, so 1 and 5 both mean deleted and only 0
                        // means not deleted.
                        _tmpIsDeleted = _tmp_4 != 0
                        // The arguments are positional and must follow the HabitTask constructor
                        // order: id, name, startDate, endDate, repeatType, repeatInterval,
                        // repeatDays, reminderAt, bgColor, numberOfRepetition, isDeleted.
                        _item = HabitTask(_tmpId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpRepeatType,_tmpRepeatInterval,_tmpRepeatDays,_tmpReminderAt,_tmpBgColor,_tmpNumberOfRepetition,_tmpIsDeleted)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Closing in finally releases the prepared statement even when a column
                    // lookup, a converter or error() throws partway through.
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Emits the whole table, including rows flagged isDeleted, and re-emits after each change to
     * `Task`. The row mapping matches getSelectedDayTasks step for step.
     */
    public override fun getAllTasks(): Flow<List<HabitTask>> {
        // This query has no placeholders, so nothing is bound before the column indices are
        // resolved.
        val _sql: String = "select * from Task"
        return createFlow(
            __db,
            false,
            arrayOf<String>("Task"),
            { _connection: SQLiteConnection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
                    val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                    val _columnIndexOfRepeatType: Int = getColumnIndexOrThrow(_stmt, "repeatType")
                    val _columnIndexOfRepeatInterval: Int = getColumnIndexOrThrow(_stmt, "repeatInterval")
                    val _columnIndexOfRepeatDays: Int = getColumnIndexOrThrow(_stmt, "repeatDays")
                    val _columnIndexOfReminderAt: Int = getColumnIndexOrThrow(_stmt, "reminderAt")
                    val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
                    val _columnIndexOfNumberOfRepetition: Int = getColumnIndexOrThrow(_stmt, "numberOfRepetition")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                    val _result: MutableList<HabitTask> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: HabitTask
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpStartDate: LocalDate?
                        val _tmp: String?
                        _tmp = _stmt.getText(_columnIndexOfStartDate)
                        _tmpStartDate = __converters.stringToDate(_tmp)
                        if (_tmpStartDate == null) {
                            error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                        }
                        val _tmpEndDate: LocalDate?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfEndDate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfEndDate)
                        }
                        _tmpEndDate = __converters.stringToDate(_tmp_1)
                        val _tmpRepeatType: ReminderFrequency
                        val _tmp_2: String
                        _tmp_2 = _stmt.getText(_columnIndexOfRepeatType)
                        _tmpRepeatType = __ReminderFrequency_stringToEnum(_tmp_2)
                        val _tmpRepeatInterval: Int?
                        if (_stmt.isNull(_columnIndexOfRepeatInterval)) {
                            _tmpRepeatInterval = null
                        } else {
                            _tmpRepeatInterval = _stmt.getLong(_columnIndexOfRepeatInterval).toInt()
                        }
                        val _tmpRepeatDays: List<Int>?
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfRepeatDays)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfRepeatDays)
                        }
                        _tmpRepeatDays = __converters.stringToList(_tmp_3)
                        val _tmpReminderAt: Long?
                        if (_stmt.isNull(_columnIndexOfReminderAt)) {
                            _tmpReminderAt = null
                        } else {
                            _tmpReminderAt = _stmt.getLong(_columnIndexOfReminderAt)
                        }
                        val _tmpBgColor: Int?
                        if (_stmt.isNull(_columnIndexOfBgColor)) {
                            _tmpBgColor = null
                        } else {
                            _tmpBgColor = _stmt.getLong(_columnIndexOfBgColor).toInt()
                        }
                        val _tmpNumberOfRepetition: Int?
                        if (_stmt.isNull(_columnIndexOfNumberOfRepetition)) {
                            _tmpNumberOfRepetition = null
                        } else {
                            _tmpNumberOfRepetition = _stmt.getLong(_columnIndexOfNumberOfRepetition).toInt()
                        }
                        val _tmpIsDeleted: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _tmpIsDeleted = _tmp_4 != 0
                        _item = HabitTask(_tmpId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpRepeatType,_tmpRepeatInterval,_tmpRepeatDays,_tmpReminderAt,_tmpBgColor,_tmpNumberOfRepetition,_tmpIsDeleted)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    /**
     * Suspends until one row is read. The result is null when no row has this id.
     */
    public override suspend fun getTaskById(id: Long): HabitTask? {
        val _sql: String = "select * from Task where id = ?"
        // The arguments are read-only and non-transactional. Unlike the Flow queries, this runs
        // once and does not watch for later changes.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The id is bound as-is. An id of 0 matches only a row actually stored with key 0.
                _stmt.bindLong(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
                val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                val _columnIndexOfRepeatType: Int = getColumnIndexOrThrow(_stmt, "repeatType")
                val _columnIndexOfRepeatInterval: Int = getColumnIndexOrThrow(_stmt, "repeatInterval")
                val _columnIndexOfRepeatDays: Int = getColumnIndexOrThrow(_stmt, "repeatDays")
                val _columnIndexOfReminderAt: Int = getColumnIndexOrThrow(_stmt, "reminderAt")
                val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
                val _columnIndexOfNumberOfRepetition: Int = getColumnIndexOrThrow(_stmt, "numberOfRepetition")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _result: HabitTask?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpStartDate: LocalDate?
                    val _tmp: String?
                    _tmp = _stmt.getText(_columnIndexOfStartDate)
                    _tmpStartDate = __converters.stringToDate(_tmp)
                    if (_tmpStartDate == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    }
                    val _tmpEndDate: LocalDate?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfEndDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfEndDate)
                    }
                    _tmpEndDate = __converters.stringToDate(_tmp_1)
                    val _tmpRepeatType: ReminderFrequency
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfRepeatType)
                    _tmpRepeatType = __ReminderFrequency_stringToEnum(_tmp_2)
                    val _tmpRepeatInterval: Int?
                    if (_stmt.isNull(_columnIndexOfRepeatInterval)) {
                        _tmpRepeatInterval = null
                    } else {
                        _tmpRepeatInterval = _stmt.getLong(_columnIndexOfRepeatInterval).toInt()
                    }
                    val _tmpRepeatDays: List<Int>?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfRepeatDays)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfRepeatDays)
                    }
                    _tmpRepeatDays = __converters.stringToList(_tmp_3)
                    val _tmpReminderAt: Long?
                    if (_stmt.isNull(_columnIndexOfReminderAt)) {
                        _tmpReminderAt = null
                    } else {
                        _tmpReminderAt = _stmt.getLong(_columnIndexOfReminderAt)
                    }
                    val _tmpBgColor: Int?
                    if (_stmt.isNull(_columnIndexOfBgColor)) {
                        _tmpBgColor = null
                    } else {
                        _tmpBgColor = _stmt.getLong(_columnIndexOfBgColor).toInt()
                    }
                    val _tmpNumberOfRepetition: Int?
                    if (_stmt.isNull(_columnIndexOfNumberOfRepetition)) {
                        _tmpNumberOfRepetition = null
                    } else {
                        _tmpNumberOfRepetition = _stmt.getLong(_columnIndexOfNumberOfRepetition).toInt()
                    }
                    val _tmpIsDeleted: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_4 != 0
                    _result = HabitTask(_tmpId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpRepeatType,_tmpRepeatInterval,_tmpRepeatDays,_tmpReminderAt,_tmpBgColor,_tmpNumberOfRepetition,_tmpIsDeleted)
                } else {
                    // An empty result is returned as null rather than raising an exception.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns a one-time snapshot of the tasks that still have a reminder time set, for callers
     * that need a list rather than a stream.
     */
    public override suspend fun getTasksWithReminder(): List<HabitTask> {
        // Both conditions are evaluated in SQL, so the mapping below only sees non-deleted rows
        // with a reminderAt value. The null check on reminderAt there therefore never takes its
        // null branch for these rows.
        val _sql: String = "select * from Task where reminderAt IS NOT NULL AND isDeleted = 0"
        // This call is read-only and not in a transaction, the same mode as getTaskById.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
                val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                val _columnIndexOfRepeatType: Int = getColumnIndexOrThrow(_stmt, "repeatType")
                val _columnIndexOfRepeatInterval: Int = getColumnIndexOrThrow(_stmt, "repeatInterval")
                val _columnIndexOfRepeatDays: Int = getColumnIndexOrThrow(_stmt, "repeatDays")
                val _columnIndexOfReminderAt: Int = getColumnIndexOrThrow(_stmt, "reminderAt")
                val _columnIndexOfBgColor: Int = getColumnIndexOrThrow(_stmt, "bgColor")
                val _columnIndexOfNumberOfRepetition: Int = getColumnIndexOrThrow(_stmt, "numberOfRepetition")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _result: MutableList<HabitTask> = mutableListOf()
                while (_stmt.step()) {
                    val _item: HabitTask
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpStartDate: LocalDate?
                    val _tmp: String?
                    _tmp = _stmt.getText(_columnIndexOfStartDate)
                    _tmpStartDate = __converters.stringToDate(_tmp)
                    if (_tmpStartDate == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    }
                    val _tmpEndDate: LocalDate?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfEndDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfEndDate)
                    }
                    _tmpEndDate = __converters.stringToDate(_tmp_1)
                    val _tmpRepeatType: ReminderFrequency
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfRepeatType)
                    _tmpRepeatType = __ReminderFrequency_stringToEnum(_tmp_2)
                    val _tmpRepeatInterval: Int?
                    if (_stmt.isNull(_columnIndexOfRepeatInterval)) {
                        _tmpRepeatInterval = null
                    } else {
                        _tmpRepeatInterval = _stmt.getLong(_columnIndexOfRepeatInterval).toInt()
                    }
                    val _tmpRepeatDays: List<Int>?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfRepeatDays)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfRepeatDays)
                    }
                    _tmpRepeatDays = __converters.stringToList(_tmp_3)
                    val _tmpReminderAt: Long?
                    if (_stmt.isNull(_columnIndexOfReminderAt)) {
                        _tmpReminderAt = null
                    } else {
                        _tmpReminderAt = _stmt.getLong(_columnIndexOfReminderAt)
                    }
                    val _tmpBgColor: Int?
                    if (_stmt.isNull(_columnIndexOfBgColor)) {
                        _tmpBgColor = null
                    } else {
                        _tmpBgColor = _stmt.getLong(_columnIndexOfBgColor).toInt()
                    }
                    val _tmpNumberOfRepetition: Int?
                    if (_stmt.isNull(_columnIndexOfNumberOfRepetition)) {
                        _tmpNumberOfRepetition = null
                    } else {
                        _tmpNumberOfRepetition = _stmt.getLong(_columnIndexOfNumberOfRepetition).toInt()
                    }
                    val _tmpIsDeleted: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_4 != 0
                    _item = HabitTask(_tmpId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpRepeatType,_tmpRepeatInterval,_tmpRepeatDays,_tmpReminderAt,_tmpBgColor,_tmpNumberOfRepetition,_tmpIsDeleted)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the insert in a writable transaction and returns the rowid SQLite assigned. For
     * example, a task with id 0 returns the newly generated key, which callers can use with
     * getTaskById.
     */
    public override suspend fun insert(task: HabitTask): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfHabitTask.insertAndReturnId(_connection, task)
    }

    /**
     * The count of changed rows returned by handle is discarded, so updating a task whose id is
     * not stored completes without an error.
     */
    public override suspend fun update(task: HabitTask) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfHabitTask.handle(_connection, task)
        }
    }

    /**
     * Only the id of the passed task matters. A task whose id has no row leaves the table
     * unchanged and raises no error.
     */
    public override suspend fun delete(task: HabitTask) {
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfHabitTask.handle(_connection, task)
        }
    }

    /**
     * Unlike the other adapters, this one is a named public nested class. Its query deletes by
     * primary key alone.
     */
    public class TaskDeleteAdapter : EntityDeleteOrUpdateAdapter<HabitTask>() {
        override fun createQuery(): String = "DELETE FROM `Task` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: HabitTask) {
            // The single placeholder receives the id; all other fields of the entity are ignored.
            statement.bindLong(1, entity.id)
        }
    }

    /**
     * The `when` covers every constant without an else branch, so adding a constant to
     * ReminderFrequency fails compilation here until a stored name is chosen.
     */
    private fun __ReminderFrequency_enumToString(_value: ReminderFrequency): String = when (_value) {
        ReminderFrequency.ONE_TIME -> "ONE_TIME"
        ReminderFrequency.DAILY -> "DAILY"
        ReminderFrequency.WEEKLY -> "WEEKLY"
        ReminderFrequency.MONTHLY -> "MONTHLY"
        ReminderFrequency.MONTH_SAME_WEEK_DAY -> "MONTH_SAME_WEEK_DAY"
        ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY -> "MONTH_SAME_LAST_WEEK_DAY"
    }

    /**
     * Reverses the mapping above. Because of its else branch, a new constant would still compile
     * here but would throw when read back, so both mappers must be extended together; for example,
     * the stored text "YEARLY" throws IllegalArgumentException.
     */
    private fun __ReminderFrequency_stringToEnum(_value: String): ReminderFrequency = when (_value) {
        "ONE_TIME" -> ReminderFrequency.ONE_TIME
        "DAILY" -> ReminderFrequency.DAILY
        "WEEKLY" -> ReminderFrequency.WEEKLY
        "MONTHLY" -> ReminderFrequency.MONTHLY
        "MONTH_SAME_WEEK_DAY" -> ReminderFrequency.MONTH_SAME_WEEK_DAY
        "MONTH_SAME_LAST_WEEK_DAY" -> ReminderFrequency.MONTH_SAME_LAST_WEEK_DAY
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Holds the class-level helper that reports extra converter types.
     */
    public companion object {
        /**
         * Returns an empty list, since ArticleConverters is created directly by this class rather
         * than supplied from outside.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
