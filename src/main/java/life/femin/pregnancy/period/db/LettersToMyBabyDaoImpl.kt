/*
 * Keeps LettersToMyBaby rows in Room, storing the image list as text through one ArticleConverters
 * instance. That instance is shared by the insert and update adapters and by the list reader.
 * Insert, update and delete each run as a suspending write inside a transaction, and the list is a
 * Flow that is queried again whenever LettersToMyBaby changes. Because encoding and decoding both
 * go through that converter pair, rows written earlier must still decode with whatever
 * stringToImageList does.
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
import app.share.ShareUri

class LettersToMyBabyDaoImpl(__db: RoomDatabase) : LettersToMyBaby.LettersToMyBabyDao {

    private val articleConverters: ArticleConverters
    private val db: RoomDatabase
    private val insertAdapter: EntityInsertAdapter<LettersToMyBaby>
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<LettersToMyBaby>
    private val updateAdapter: EntityDeleteOrUpdateAdapter<LettersToMyBaby>

    init {
        articleConverters = ArticleConverters()
        db = __db
        insertAdapter = object : EntityInsertAdapter<LettersToMyBaby>() {
            // an id of 0 is stored as NULL so that the row gets a new id
            public override fun createQuery(): String =
                "INSERT OR ABORT INTO `LettersToMyBaby` (`id`,`note`,`imageList`,`date`) VALUES (nullif(?, 0),?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: LettersToMyBaby) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.note)
                // The converter may return null for the list, and that case is stored as SQL NULL
                // instead of text.
                val imageListText = articleConverters.imageListToString(entity.imageList)
                if (imageListText == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, imageListText)
                }
                statement.bindLong(4, entity.date)
            }
        }
        deleteAdapter = LettersToMyBabyDeleteAdapter()
        // The row is found by its id in the WHERE clause, and id is set to that same value, so an
        // update never moves a letter to another id. A letter whose id has no row changes nothing.
        updateAdapter = object : EntityDeleteOrUpdateAdapter<LettersToMyBaby>() {
            public override fun createQuery(): String =
                "UPDATE OR ABORT `LettersToMyBaby` SET `id` = ?,`note` = ?,`imageList` = ?,`date` = ? WHERE `id` = ?"

            public override fun bind(statement: SQLiteStatement, entity: LettersToMyBaby) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.note)
                val imageListText = articleConverters.imageListToString(entity.imageList)
                if (imageListText == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, imageListText)
                }
                statement.bindLong(4, entity.date)
                statement.bindLong(5, entity.id)
            }
        }
    }

    override fun getLettersToMyBabyList(): Flow<List<LettersToMyBaby>> {
        // Newest date first, so the most recent letter leads the emitted list.
        val sql = "select * from LettersToMyBaby ORDER BY date DESC"
        return createFlow(db, false, arrayOf("LettersToMyBaby")) { _connection ->
            val statement = _connection.prepare(sql)
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val noteIndex = getColumnIndexOrThrow(statement, "note")
                val imageListIndex = getColumnIndexOrThrow(statement, "imageList")
                val dateIndex = getColumnIndexOrThrow(statement, "date")
                val result: MutableList<LettersToMyBaby> = ArrayList()
                while (statement.step()) {
                    val id = statement.getLong(idIndex)
                    val note = statement.getText(noteIndex)
                    val imageListText: String? = if (statement.isNull(imageListIndex)) {
                        null
                    } else {
                        statement.getText(imageListIndex)
                    }
                    // Both NULL and text pass through the converter. A null result is rejected
                    // with IllegalStateException, failing the whole emission, because the entity
                    // needs a non-null list.
                    val imageList: List<ShareUri> = articleConverters.stringToImageList(imageListText)
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.share.ShareUri>', but it was NULL.")
                    val date = statement.getLong(dateIndex)
                    result.add(LettersToMyBaby(id, note, imageList, date))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Every column of the matching row is written, so the letter passed in must be complete, not
     * one with only the changed fields set.
     */
    override suspend fun update(insert: LettersToMyBaby) {
        performSuspending<Unit>(db, false, true) { _connection ->
            updateAdapter.handle(_connection, insert)
        }
    }

    override suspend fun insert(insert: LettersToMyBaby) {
        performSuspending(db, false, true) { _connection ->
            insertAdapter.insert(_connection, insert)
        }
    }

    /**
     * Like update, matching is by id alone, and the note, images and date of the passed letter
     * play no part.
     */
    override suspend fun delete(insert: LettersToMyBaby) {
        performSuspending<Unit>(db, false, true) { _connection ->
            deleteAdapter.handle(_connection, insert)
        }
    }

    companion object {
        // No type converters have to be supplied from outside.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
