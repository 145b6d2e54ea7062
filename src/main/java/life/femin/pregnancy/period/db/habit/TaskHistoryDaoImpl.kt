/*
 * Implements TaskHistoryDao on a Room database, moving TaskHistory objects to and from the
 * TaskHistory table. Each write goes through one of three adapter objects, which bind entity
 * fields into a fixed SQL statement on the connection that performSuspending opens. Each read
 * prepares a statement, binds its arguments, finds columns by name and builds TaskHistory values
 * row by row. Dates are stored as text through dateConverter, and statuses through statusToText
 * and textToStatus, so the write and read mappings must stay in step or reads throw.
 * getAllTaskHistory returns a Flow that runs its query again when the TaskHistory table changes;
 * the other reads are one-shot suspending calls.
 */
package life.femin.pregnancy.period.db.habit

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import converters.ArticleConverters
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate
import tasks.TaskStatus

/**
 * Every operation runs against the given RoomDatabase. No other state is kept besides the
 * converter and the three adapters, which reuse their SQL for each call.
 */
class TaskHistoryDaoImpl(
    __db: RoomDatabase,
) : TaskHistoryDao {
    /**
     * Shared by every bind and every read for both taskDate and completionDate. If stringToDate
     * returns null for a stored value, any read that meets that row fails.
     */
    private val dateConverter = ArticleConverters()

    private val database: RoomDatabase = __db

    private val insertAdapter = object : EntityInsertAdapter<TaskHistory>() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database can assign the key when id is
        // an integer primary key. A nonzero id is written as given, and OR ABORT makes a clash
        // with an existing id fail the insert.
        override fun createQuery() = "INSERT OR ABORT INTO `TaskHistory` (`id`,`taskId`,`taskStatus`,`taskDate`,`completionDate`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: TaskHistory,
        ) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.taskId)
            // The status is stored as its name, so textToStatus must accept exactly the strings
            // produced here.
            statement.bindText(3, statusToText(entity.taskStatus))
            statement.bindText(4, dateConverter.dateToString(entity.taskDate))
            statement.bindText(5, dateConverter.dateToString(entity.completionDate))
        }
    }

    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<TaskHistory>() {
        // Only the id selects the row; the entity's other fields are ignored, and an id with no
        // row deletes nothing without error.
        override fun createQuery() = "DELETE FROM `TaskHistory` WHERE `id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: TaskHistory,
        ) {
            statement.bindLong(1, entity.id)
        }
    }

    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<TaskHistory>() {
        // The id is bound twice: index 1 sets the column and index 6 picks the row. Both take
        // entity.id, so this can't move a row to a new id, and an id with no row updates nothing.
        override fun createQuery() = "UPDATE OR ABORT `TaskHistory` SET `id` = ?,`taskId` = ?,`taskStatus` = ?,`taskDate` = ?,`completionDate` = ? WHERE `id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: TaskHistory,
        ) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.taskId)
            statement.bindText(3, statusToText(entity.taskStatus))
            statement.bindText(4, dateConverter.dateToString(entity.taskDate))
            statement.bindText(5, dateConverter.dateToString(entity.completionDate))
            statement.bindLong(6, entity.id)
        }
    }

    override suspend fun insert(history: TaskHistory) {
        // The arguments are isReadOnly = false and inTransaction = true, so each write runs alone
        // in its own write transaction. The reads below pass true, false instead.
        return performSuspending(database, false, true) { _connection ->
            insertHistory(history, _connection)
        }
    }

    override suspend fun upsert(history: TaskHistory): Boolean {
        // Runs the interface's default upsert inside a single transaction
        return performInTransactionSuspending(database) {
            super.upsert(history)
        }
    }

    override suspend fun delete(history: TaskHistory) {
        return performSuspending(database, false, true) { _connection ->
            deleteHistory(history, _connection)
        }
    }

    override suspend fun update(history: TaskHistory) {
        return performSuspending(database, false, true) { _connection ->
            updateHistory(history, _connection)
        }
    }

    override suspend fun getTaskHistory(
        taskId: Long,
        taskDate: LocalDate,
        taskStatus: TaskStatus,
    ): TaskHistory? {
        // All three values must match. For example, if task 5 has both a COMPLETED row and a
        // SKIPPED row on the same date, asking for SKIPPED returns only the skipped one.
        val _sql = "SELECT * FROM TaskHistory WHERE taskId = ? AND taskDate = ? AND taskStatus = ?"
        return performSuspending(database, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            // The try/finally closes the statement even when binding or row conversion throws.
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, taskId)
                _argIndex = 2
                _stmt.bindText(_argIndex, dateConverter.dateToString(taskDate))
                _argIndex = 3
                _stmt.bindText(_argIndex, statusToText(taskStatus))
                // Columns are found by name because SELECT * fixes no column order in this code. A
                // missing column throws before any row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(_stmt, "taskId")
                val _columnIndexOfTaskStatus = getColumnIndexOrThrow(_stmt, "taskStatus")
                val _columnIndexOfTaskDate = getColumnIndexOrThrow(_stmt, "taskDate")
                val _columnIndexOfCompletionDate = getColumnIndexOrThrow(_stmt, "completionDate")
                val _result: TaskHistory?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTaskId: Long
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
                    val _tmpTaskStatus: TaskStatus
                    // Stored text other than the two known names throws IllegalArgumentException,
                    // and the whole call fails.
                    _tmpTaskStatus = textToStatus(_stmt.getText(_columnIndexOfTaskStatus))
                    val _tmpTaskDate: LocalDate
                    val _tmp: LocalDate?
                    _tmp = dateConverter.stringToDate(_stmt.getText(_columnIndexOfTaskDate))
                    // Both dates are non-null in TaskHistory, so a row the converter can't parse
                    // stops the read with IllegalStateException rather than returning a partial
                    // object.
                    if (_tmp == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    } else {
                        _tmpTaskDate = _tmp
                    }
                    val _tmpCompletionDate: LocalDate
                    val _tmp_1: LocalDate?
                    _tmp_1 = dateConverter.stringToDate(_stmt.getText(_columnIndexOfCompletionDate))
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    } else {
                        _tmpCompletionDate = _tmp_1
                    }
                    _result =
                        TaskHistory(
                            id = _tmpId,
                            taskId = _tmpTaskId,
                            taskStatus = _tmpTaskStatus,
                            taskDate = _tmpTaskDate,
                            completionDate = _tmpCompletionDate,
                        )
                } else {
                    // No matching row gives null, not an exception.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getTaskHistoryForSameTaskIdTaskDate(
        taskId: Long,
        taskDate: LocalDate,
    ): TaskHistory? {
        // This is the same as getTaskHistory without the status filter. If a task has both a
        // COMPLETED and a SKIPPED row on one date, the result is whichever row SQLite yields
        // first.
        val _sql = "SELECT * FROM TaskHistory WHERE taskId = ? AND taskDate = ?"
        return performSuspending(database, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, taskId)
                _argIndex = 2
                _stmt.bindText(_argIndex, dateConverter.dateToString(taskDate))
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(_stmt, "taskId")
                val _columnIndexOfTaskStatus = getColumnIndexOrThrow(_stmt, "taskStatus")
                val _columnIndexOfTaskDate = getColumnIndexOrThrow(_stmt, "taskDate")
                val _columnIndexOfCompletionDate = getColumnIndexOrThrow(_stmt, "completionDate")
                val _result: TaskHistory?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTaskId: Long
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
                    val _tmpTaskStatus: TaskStatus
                    _tmpTaskStatus = textToStatus(_stmt.getText(_columnIndexOfTaskStatus))
                    val _tmpTaskDate: LocalDate
                    val _tmp: LocalDate?
                    _tmp = dateConverter.stringToDate(_stmt.getText(_columnIndexOfTaskDate))
                    if (_tmp == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    } else {
                        _tmpTaskDate = _tmp
                    }
                    val _tmpCompletionDate: LocalDate
                    val _tmp_1: LocalDate?
                    _tmp_1 = dateConverter.stringToDate(_stmt.getText(_columnIndexOfCompletionDate))
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    } else {
                        _tmpCompletionDate = _tmp_1
                    }
                    _result =
                        TaskHistory(
                            id = _tmpId,
                            taskId = _tmpTaskId,
                            taskStatus = _tmpTaskStatus,
                            taskDate = _tmpTaskDate,
                            completionDate = _tmpCompletionDate,
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteWithTaskId(taskId: Long) {
        // Removes the task's rows for all dates at once; zero matching rows is not an error.
        val _sql = "DELETE FROM TaskHistory WHERE taskId = ?"
        return performSuspending(database, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, taskId)
                // A DELETE returns no rows, so the result of step() is ignored; the one call runs
                // the statement.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getAllTaskHistory(): Flow<List<TaskHistory>> {
        val _sql = "SELECT * FROM TaskHistory"
        // inTransaction is false and the watched table list is just TaskHistory, so any insert,
        // update or delete there re-runs the query. Each run builds a fresh full list, and an
        // empty table emits an empty list.
        return createFlow(database, false, arrayOf("TaskHistory")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTaskId = getColumnIndexOrThrow(_stmt, "taskId")
                val _columnIndexOfTaskStatus = getColumnIndexOrThrow(_stmt, "taskStatus")
                val _columnIndexOfTaskDate = getColumnIndexOrThrow(_stmt, "taskDate")
                val _columnIndexOfCompletionDate = getColumnIndexOrThrow(_stmt, "completionDate")
                val _result = mutableListOf<TaskHistory>()
                // Every row is converted. One bad status or date throws inside the flow and ends
                // it for the collector.
                while (_stmt.step()) {
                    val _item: TaskHistory
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTaskId: Long
                    _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
                    val _tmpTaskStatus: TaskStatus
                    _tmpTaskStatus = textToStatus(_stmt.getText(_columnIndexOfTaskStatus))
                    val _tmpTaskDate: LocalDate
                    val _tmp: LocalDate?
                    _tmp = dateConverter.stringToDate(_stmt.getText(_columnIndexOfTaskDate))
                    if (_tmp == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    } else {
                        _tmpTaskDate = _tmp
                    }
                    val _tmpCompletionDate: LocalDate
                    val _tmp_1: LocalDate?
                    _tmp_1 = dateConverter.stringToDate(_stmt.getText(_columnIndexOfCompletionDate))
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    } else {
                        _tmpCompletionDate = _tmp_1
                    }
                    _item =
                        TaskHistory(
                            id = _tmpId,
                            taskId = _tmpTaskId,
                            taskStatus = _tmpTaskStatus,
                            taskDate = _tmpTaskDate,
                            completionDate = _tmpCompletionDate,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The three helpers take the connection from the caller's performSuspending block, so the
     * adapter statement runs inside that transaction.
     */
    private fun insertHistory(
        history: TaskHistory,
        connection: SQLiteConnection,
    ) {
        insertAdapter.insert(connection, history)
    }

    private fun deleteHistory(
        history: TaskHistory,
        connection: SQLiteConnection,
    ) {
        deleteAdapter.handle(connection, history)
    }

    private fun updateHistory(
        history: TaskHistory,
        connection: SQLiteConnection,
    ) {
        updateAdapter.handle(connection, history)
    }

    /**
     * The when has no else branch, so a new TaskStatus value won't compile until it is mapped
     * here. textToStatus needs the same new string, or rows written with it will fail to read.
     */
    private fun statusToText(status: TaskStatus) =
        when (status) {
            TaskStatus.COMPLETED -> "COMPLETED"
            TaskStatus.SKIPPED -> "SKIPPED"
        }

    /**
     * The match is exact and case-sensitive; for example, "completed" in lower case throws.
     */
    private fun textToStatus(staus: String) =
        when (staus) {
            "COMPLETED" -> TaskStatus.COMPLETED
            "SKIPPED" -> TaskStatus.SKIPPED
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $staus")
        }

    companion object {
        /**
         * Reports no converter classes the database builder must supply, since ArticleConverters
         * is created directly in dateConverter.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
