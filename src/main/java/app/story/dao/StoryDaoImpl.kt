/*
 * Implements the story DAO on a Room database with prepared SQL statements bound column by column
 * to the Story table. Insert, update and delete reuse statement adapters built once in init, and
 * each runs in a suspending write transaction. The title lookup runs read-only outside a
 * transaction. The list query is wrapped in a Flow that observes the Story table, so writes to
 * that table make it query and emit again. Reads resolve column indexes by name before mapping
 * each row to a Story.
 */
package app.story.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import life.femin.pregnancy.period.db.story.Story
import life.femin.pregnancy.period.db.story.StoryDao

class StoryDaoImpl(
    __db: RoomDatabase
) : StoryDao {
    private val database: RoomDatabase

    private val __insertAdapterOfStory: EntityInsertAdapter<Story>

    private val __deleteAdapterOfStory: EntityDeleteOrUpdateAdapter<Story>

    private val __updateAdapterOfStory: EntityDeleteOrUpdateAdapter<Story>

    init {
        this.database = __db
        // nullif(?, 0) binds an id of 0 as NULL, which leaves the key for the database to assign;
        // any other id is inserted as given. OR ABORT makes a clash with an existing key fail the
        // insert with an error instead of replacing the row.
        this.__insertAdapterOfStory = object : EntityInsertAdapter<Story>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `Story` (`id`,`articleId`,`storyTitle`) VALUES (nullif(?, 0),?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Story) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.articleId)
                statement.bindText(3, entity.storyTitle)
            }
        }
        // Deletion matches on id alone, so the entity's articleId and storyTitle play no part in
        // which row is removed.
        this.__deleteAdapterOfStory = object : EntityDeleteOrUpdateAdapter<Story>() {
            protected override fun createQuery(): String = "DELETE FROM `Story` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Story) {
                statement.bindLong(1, entity.id)
            }
        }
        // The id is bound twice, once for SET and once for WHERE, so the row is found by the
        // entity's own id and keeps that key. Only articleId and storyTitle can change, and an id
        // with no matching row updates nothing.
        this.__updateAdapterOfStory = object : EntityDeleteOrUpdateAdapter<Story>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `Story` SET `id` = ?,`articleId` = ?,`storyTitle` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Story) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.articleId)
                statement.bindText(3, entity.storyTitle)
                statement.bindLong(4, entity.id)
            }
        }
    }

    /**
     * Any error from the adapter, such as an aborted insert on a key clash, ends this call with
     * that exception.
     */
    public override suspend fun insert(story: Story): Unit =
        performSuspending(database, false, true) { _connection ->
            __insertAdapterOfStory.insert(_connection, story)
        }

    public override suspend fun update(story: Story): Unit =
        performSuspending(database, false, true) { _connection ->
            __updateAdapterOfStory.handle(_connection, story)
        }

    public override suspend fun delete(story: Story): Unit =
        performSuspending(database, false, true) { _connection ->
            __deleteAdapterOfStory.handle(_connection, story)
        }

    /**
     * Removes every row with a single statement; the finally block closes the statement even if
     * stepping throws.
     */
    public override suspend fun deleteAllData(): Unit =
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("delete from Story")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

    /**
     * Only the first row returned is mapped. If several stories share the title, one of them is
     * returned and the rest are ignored. No match gives null.
     */
    public override suspend fun getStoryByTitle(storyTitle: String): Story? =
        performSuspending(database, true, false) { _connection ->
            val _sql: String = "select * from Story where storyTitle = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, storyTitle)
                // Indexes are looked up by name before stepping, so a missing column throws
                // instead of reading from the wrong position.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
                val _columnIndexOfStoryTitle: Int = getColumnIndexOrThrow(_stmt, "storyTitle")
                val _result: Story?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpArticleId: Long
                    _tmpArticleId = _stmt.getLong(_columnIndexOfArticleId)
                    val _tmpStoryTitle: String
                    _tmpStoryTitle = _stmt.getText(_columnIndexOfStoryTitle)
                    _result =
                        Story(
                            id = _tmpId,
                            articleId = _tmpArticleId,
                            storyTitle = _tmpStoryTitle,
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * Emits the whole table as a list, or an empty list when there are no rows. Because Story is
     * the observed table, each change to it runs the query again.
     */
    public override fun getAllSavedStories(): Flow<List<Story>> {
        val _tables: Array<String> = arrayOf("Story")
        return createFlow(database, false, _tables) { _connection ->
            val _sql: String = "select * from Story"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfArticleId: Int = getColumnIndexOrThrow(_stmt, "articleId")
                val _columnIndexOfStoryTitle: Int = getColumnIndexOrThrow(_stmt, "storyTitle")
                val _result: MutableList<Story> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Story
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpArticleId: Long
                    _tmpArticleId = _stmt.getLong(_columnIndexOfArticleId)
                    val _tmpStoryTitle: String
                    _tmpStoryTitle = _stmt.getText(_columnIndexOfStoryTitle)
                    _item =
                        Story(
                            id = _tmpId,
                            articleId = _tmpArticleId,
                            storyTitle = _tmpStoryTitle,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The list is empty because every column maps directly to a Long or a String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
