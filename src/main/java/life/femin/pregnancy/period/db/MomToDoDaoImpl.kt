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
import life.femin.pregnancy.period.data.model.mom.momtodolist.MomToDoCategory

/**
 * Row mapping for MomToDo. Each write runs in its own transaction, and reads go through the column
 * names of "select *".
 */
class MomToDoDaoImpl(private val database: RoomDatabase) : MomToDo.MomToDoDao {
    private val converters = ArticleConverters()
    private val insertionAdapter =
        object : EntityInsertAdapter<MomToDo>() {
            // An id of 0 is sent as NULL through nullif, so 0 means "no id yet" and the database
            // picks the key. OR ABORT makes a constraint clash throw and undo this statement.
            override fun createQuery(): String = "INSERT OR ABORT INTO `MomToDo` (`id`,`serverId`,`category`,`todo`,`todoMap`,`checked`) VALUES (nullif(?, 0),?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: MomToDo,
            ) {
                // Any nonzero id is inserted as given.
                statement.bindLong(1, entity.id)
                // A null serverId is bound as SQL NULL, which the serverId = ? in getMomToDoById
                // can never match.
                val _tmpServerId: Long? = entity.serverId
                if (_tmpServerId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpServerId)
                }
                // The category is stored as its constant name. Renaming a MomToDoCategory constant
                // leaves existing rows unreadable, because strToMomToDoCategory throws on unknown
                // text.
                statement.bindText(3, categoryToString(entity.category))
                statement.bindText(4, entity.todo)
                // A null result from the converter is stored as SQL NULL, which the readers hand
                // back to stringToMap.
                val _tmpTodoMap: String? = converters.mapToString(entity.todoMap)
                if (_tmpTodoMap == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpTodoMap)
                }
                // The Boolean is stored as 0 or 1. The readers treat any nonzero value as checked.
                val _tmp: Int = if (entity.checked) 1 else 0
                // bindLong takes a Long, hence toLong on the 0 or 1.
                statement.bindLong(6, _tmp.toLong())
            }
        }
    /**
     * Matches on id alone; a MomToDo with no row under that id deletes nothing.
     */
    private val deletionAdapter =
        object : EntityDeleteOrUpdateAdapter<MomToDo>() {
            override fun createQuery(): String = "DELETE FROM `MomToDo` WHERE `id` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: MomToDo,
            ) {
                statement.bindLong(1, entity.id)
            }
        }
    /**
     * Binds the six SET values and then the id again for the WHERE clause, seven placeholders in
     * all.
     */
    private val updateAdapter =
        object : EntityDeleteOrUpdateAdapter<MomToDo>() {
            // The id is both set and matched, so this adapter can never move a row to a new id. It
            // only rewrites the row whose id equals entity.id.
            override fun createQuery(): String = "UPDATE OR ABORT `MomToDo` SET `id` = ?,`serverId` = ?,`category` = ?,`todo` = ?,`todoMap` = ?,`checked` = ? WHERE `id` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: MomToDo,
            ) {
                statement.bindLong(1, entity.id)
                val _tmpServerId: Long? = entity.serverId
                if (_tmpServerId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpServerId)
                }
                // The same encoding as the insert, so a row written by either path reads back the
                // same.
                statement.bindText(3, categoryToString(entity.category))
                statement.bindText(4, entity.todo)
                val _tmpTodoMap: String? = converters.mapToString(entity.todoMap)
                if (_tmpTodoMap == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpTodoMap)
                }
                val _tmp: Int = if (entity.checked) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                // Position 7 fills the WHERE id = ? placeholder. It must stay last, after the six
                // SET values.
                statement.bindLong(7, entity.id)
            }
        }

    override fun getMomToDoList(): Flow<List<MomToDo>> {
        val _sql: String = "select * from MomToDo"
        // The Flow runs the query again whenever the MomToDo table changes. The whole table comes
        // back with no ordering clause.
        return createFlow(database, false, arrayOf("MomToDo")) { _connection ->
            val statement = _connection.prepare(_sql)
            // try/finally closes the statement even when a column lookup or a category conversion
            // throws.
            try {
                // getColumnIndexOrThrow fails the query if a column is renamed or dropped.
                val _cursorIndexOfId = getColumnIndexOrThrow(statement, "id")
                // Column indexes are looked up once per query run, before the row loop.
                val _cursorIndexOfServerId = getColumnIndexOrThrow(statement, "serverId")
                val _cursorIndexOfCategory = getColumnIndexOrThrow(statement, "category")
                val _cursorIndexOfTodo = getColumnIndexOrThrow(statement, "todo")
                val _cursorIndexOfTodoMap = getColumnIndexOrThrow(statement, "todoMap")
                val _cursorIndexOfChecked = getColumnIndexOrThrow(statement, "checked")
                val _result: MutableList<MomToDo> = mutableListOf()
                // Each step() moves to the next row; an empty table gives an empty list, not null.
                while (statement.step()) {
                    val _tmpId: Long
                    _tmpId = statement.getLong(_cursorIndexOfId)
                    val _tmpServerId: Long?
                    if (statement.isNull(_cursorIndexOfServerId)) {
                        _tmpServerId = null
                    } else {
                        _tmpServerId = statement.getLong(_cursorIndexOfServerId)
                    }
                    val _tmpCategory: MomToDoCategory
                    // An unknown category text throws here and fails the whole list, not just this
                    // row.
                    _tmpCategory = strToMomToDoCategory(statement.getText(_cursorIndexOfCategory))
                    val _tmpTodo: String
                    _tmpTodo = statement.getText(_cursorIndexOfTodo)
                    val _tmpTodoMap: String?
                    if (statement.isNull(_cursorIndexOfTodoMap)) {
                        _tmpTodoMap = null
                    } else {
                        _tmpTodoMap = statement.getText(_cursorIndexOfTodoMap)
                    }
                    // stringToMap gets null for a NULL column; what it returns for that is up to
                    // ArticleConverters.
                    val _tmpTodoMap_1: Map<String, String>? =
                        converters.stringToMap(_tmpTodoMap)
                    val _tmpChecked: Boolean
                    val _tmp: Int
                    // A stored 1 becomes true and a stored 0 becomes false.
                    _tmp = statement.getLong(_cursorIndexOfChecked).toInt()
                    _tmpChecked = _tmp != 0
                    _result.add(MomToDo(_tmpId, _tmpServerId, _tmpCategory, _tmpTodo, _tmpTodoMap_1, _tmpChecked))
                }
                // The list is the lambda's result, which the Flow emits.
                _result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Only entity.id is used to find the row; the other fields are ignored.
     */
    override suspend fun delete(mtd: MomToDo) {
        // The flags are isReadOnly = false and inTransaction = true, so the delete runs in its own
        // write transaction.
        performSuspending<Unit>(database, false, true) { _connection ->
            deletionAdapter.handle(_connection, mtd)
        }
    }

    /**
     * The adapter's insert is used only for its effect; the new row's key is not returned.
     */
    override suspend fun insert(mtd: MomToDo) {
        performSuspending(database, false, true) { _connection ->
            insertionAdapter.insert(_connection, mtd)
        }
    }

    override suspend fun update(mtd: MomToDo) {
        // handle's count of changed rows is dropped, so updating an id that has no row finishes
        // without error.
        performSuspending<Unit>(database, false, true) { _connection ->
            updateAdapter.handle(_connection, mtd)
        }
    }

    /**
     * This matches on serverId, not id. If several rows share a serverId, limit 1 returns one of
     * them. When none match, the result is null.
     */
    override suspend fun getMomToDoById(serverId: Long): MomToDo? {
        val _sql: String = "select * from MomToDo where serverId = ? limit 1"
        // Read-only and outside a transaction: the flags are true, then false.
        return performSuspending(
            database,
            true,
            false,
        ) { _connection ->
            val statement = _connection.prepare(_sql)
            try {
                val _argIndex = 1
                // SQL placeholders count from 1.
                statement.bindLong(_argIndex, serverId)
                val _cursorIndexOfId = getColumnIndexOrThrow(statement, "id")
                val _cursorIndexOfServerId = getColumnIndexOrThrow(statement, "serverId")
                val _cursorIndexOfCategory = getColumnIndexOrThrow(statement, "category")
                val _cursorIndexOfTodo = getColumnIndexOrThrow(statement, "todo")
                val _cursorIndexOfTodoMap = getColumnIndexOrThrow(statement, "todoMap")
                val _cursorIndexOfChecked = getColumnIndexOrThrow(statement, "checked")
                // Starts null and is set only when step() finds a row.
                var _result: MomToDo? = null
                // step() is called at most once, matching limit 1.
                if (statement.step()) {
                    val _tmpId: Long
                    _tmpId = statement.getLong(_cursorIndexOfId)
                    val _tmpServerId: Long?
                    if (statement.isNull(_cursorIndexOfServerId)) {
                        _tmpServerId = null
                    } else {
                        _tmpServerId = statement.getLong(_cursorIndexOfServerId)
                    }
                    val _tmpCategory: MomToDoCategory
                    _tmpCategory = strToMomToDoCategory(statement.getText(_cursorIndexOfCategory))
                    val _tmpTodo: String
                    _tmpTodo = statement.getText(_cursorIndexOfTodo)
                    val _tmpTodoMap: String?
                    if (statement.isNull(_cursorIndexOfTodoMap)) {
                        _tmpTodoMap = null
                    } else {
                        _tmpTodoMap = statement.getText(_cursorIndexOfTodoMap)
                    }
                    val _tmpTodoMap_1: Map<String, String>? =
                        converters.stringToMap(_tmpTodoMap)
                    val _tmpChecked: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(_cursorIndexOfChecked).toInt()
                    _tmpChecked = _tmp != 0
                    // Built with the same mapping as getMomToDoList, so both readers agree on
                    // every column.
                    _result = MomToDo(_tmpId, _tmpServerId, _tmpCategory, _tmpTodo, _tmpTodoMap_1, _tmpChecked)
                }
                _result
            } finally {
                // Closed on every path, including a throw from strToMomToDoCategory.
                statement.close()
            }
        }
    }

    /**
     * These strings must stay in sync with strToMomToDoCategory. The exhaustive when forces a new
     * constant to be added here.
     */
    private fun categoryToString(category: MomToDoCategory): String =
        when (category) {
            // Each string is the constant's own name, so FirstTrimester is stored as
            // "FirstTrimester".
            MomToDoCategory.FirstTrimester -> "FirstTrimester"
            MomToDoCategory.SecondTrimester -> "SecondTrimester"
            MomToDoCategory.ThirdTrimester -> "ThirdTrimester"
            MomToDoCategory.HospitalBag -> "HospitalBag"
            MomToDoCategory.BringingBabyHome -> "BringingBabyHome"
        }

    /**
     * The inverse of categoryToString. Matching is exact and case-sensitive, so "firsttrimester"
     * falls to the else branch.
     */
    private fun strToMomToDoCategory(categoryString: String): MomToDoCategory =
        when (categoryString) {
            "FirstTrimester" -> MomToDoCategory.FirstTrimester
            "SecondTrimester" -> MomToDoCategory.SecondTrimester
            "ThirdTrimester" -> MomToDoCategory.ThirdTrimester
            "HospitalBag" -> MomToDoCategory.HospitalBag
            "BringingBabyHome" -> MomToDoCategory.BringingBabyHome
            else -> {
                // The message carries the unknown text as it was read from the column.
                throw IllegalArgumentException("Can't convert value to enum, unknown value: ${categoryString}")
            }
        }

    companion object {
        /**
         * No converter classes are listed; ArticleConverters is created directly in this class.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
