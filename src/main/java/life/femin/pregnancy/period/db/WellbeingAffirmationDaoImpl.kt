/*
 * Stores WellbeingAffirmation rows, each with a string id, its text and two flags kept as 1 or 0,
 * in SQLite through a RoomDatabase. Delete, update and insert each run one adapter inside a write
 * transaction. Insert goes through the upsert adapter, so it does not fail on an existing id.
 * Reads build rows the same way in three places: a Flow of all rows, a Flow of liked rows, and a
 * one-shot suspend read that also returns only liked rows.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "LocalVariableName", "CanBeVal", "ReplacePutWithAssignment")
public class WellbeingAffirmationDaoImpl(
  __db: RoomDatabase,
) : WellbeingAffirmation.WellbeingAffirmationDao {
  /**
   * Shared by all calls. The adapters hold no connection of their own and are handed one on each
   * call.
   */
  private val __db: RoomDatabase

  /**
   * Deletes by id only; the text and flags of the passed object are not checked.
   */
  private val __deleteAdapterOfWellbeingAffirmation: EntityDeleteOrUpdateAdapter<WellbeingAffirmation>

  private val __upsertAdapterOfWellbeingAffirmation: EntityUpsertAdapter<WellbeingAffirmation>

  /**
   * A separate instance from the update adapter inside the upsert adapter, and it binds in the
   * same way.
   */
  private val __updateAdapterOfWellbeingAffirmation: EntityDeleteOrUpdateAdapter<WellbeingAffirmation>
  init {
    this.__db = __db
    this.__deleteAdapterOfWellbeingAffirmation = WellbeingAffirmationDeleteAdapter()
    this.__updateAdapterOfWellbeingAffirmation = WellbeingAffirmationUpdateAdapter()
    // Inserts the row, or updates it when one with the same id already exists
    this.__upsertAdapterOfWellbeingAffirmation = EntityUpsertAdapter<WellbeingAffirmation>(WellbeingAffirmationInsertAdapter(),
        WellbeingAffirmationUpdateAdapter())
  }

  /**
   * Runs in a write transaction. A missing id removes nothing and raises no error.
   */
  public override suspend fun delete(affirmation: WellbeingAffirmation): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfWellbeingAffirmation.handle(_connection, affirmation)
  }

  /**
   * Rewrites the text and both flags of the row with the same id; a missing row changes nothing.
   */
  public override suspend fun update(affirmation: WellbeingAffirmation): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfWellbeingAffirmation.handle(_connection, affirmation)
  }

  /**
   * Calling this twice with the same id leaves one row that holds the second call's text and
   * flags, with no error.
   */
  public override suspend fun insert(affirmation: WellbeingAffirmation): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfWellbeingAffirmation.upsert(_connection, affirmation)
  }

  /**
   * Emits the whole table when collected and again after each write to WellbeingAffirmation. There
   * is no ORDER BY, so the list comes back in whatever order SQLite returns.
   */
  public override fun getAllAffirmations(): Flow<List<WellbeingAffirmation>> {
    val _sql: String = "SELECT * FROM WellbeingAffirmation"
    return createFlow(__db, false, arrayOf("WellbeingAffirmation")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looked up by name, so a missing column throws instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfIsLiked: Int = getColumnIndexOrThrow(_stmt, "isLiked")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _result: MutableList<WellbeingAffirmation> = mutableListOf()
        // An empty table gives an empty list, since step() returns false at once.
        while (_stmt.step()) {
          val item: WellbeingAffirmation
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpIsLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLiked).toInt()
          // Any non-zero value counts as true. The adapters only ever write 1 or 0.
          _tmpIsLiked = _tmp != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_1 != 0
          item = WellbeingAffirmation(_tmpId,_tmpText,_tmpIsLiked,_tmpIsBookmarked)
          _result.add(item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLikedAffirmations(): Flow<List<WellbeingAffirmation>> {
    // Matches only rows whose isLiked is exactly 1, which covers every row written through this
    // DAO with isLiked true.
    val _sql: String = "SELECT * FROM WellbeingAffirmation WHERE isLiked = 1"
    return createFlow(__db, false, arrayOf("WellbeingAffirmation")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfIsLiked: Int = getColumnIndexOrThrow(_stmt, "isLiked")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _result: MutableList<WellbeingAffirmation> = mutableListOf()
        while (_stmt.step()) {
          val item: WellbeingAffirmation
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpIsLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLiked).toInt()
          _tmpIsLiked = _tmp != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_1 != 0
          item = WellbeingAffirmation(_tmpId,_tmpText,_tmpIsLiked,_tmpIsBookmarked)
          _result.add(item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same filter as getLikedAffirmations but reads once: read-only, outside a transaction,
   * and with no later updates.
   */
  public override suspend fun getSuspendAffirmations(): List<WellbeingAffirmation> {
    val _sql: String = "SELECT * FROM WellbeingAffirmation WHERE isLiked = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfIsLiked: Int = getColumnIndexOrThrow(_stmt, "isLiked")
        val _columnIndexOfIsBookmarked: Int = getColumnIndexOrThrow(_stmt, "isBookmarked")
        val _result: MutableList<WellbeingAffirmation> = mutableListOf()
        while (_stmt.step()) {
          val item: WellbeingAffirmation
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpIsLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsLiked).toInt()
          _tmpIsLiked = _tmp != 0
          val _tmpIsBookmarked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsBookmarked).toInt()
          _tmpIsBookmarked = _tmp_1 != 0
          item = WellbeingAffirmation(_tmpId,_tmpText,_tmpIsLiked,_tmpIsBookmarked)
          _result.add(item)
        }
        _result
      } finally {
        // Released in finally, so a failing getter does not leave the statement open.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to a String or to a Boolean stored as an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
