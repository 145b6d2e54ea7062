/*
 * Maps Article objects to and from rows of the Article table through Room's SQLite driver API.
 * Three adapters are built once in init. They hold the insert, update and delete SQL, and their
 * bind code writes each of the 25 fields to its numbered placeholder. The suspend write methods
 * hand these adapters a connection inside a transaction. Reads prepare a statement, find each
 * column by name, rebuild one Article per row and close the statement in a finally block; the list
 * queries are wrapped in Flows that rerun whenever the Article table changes. One
 * ArticleConverters instance turns the map, list, story and reference fields into text and back,
 * and a private pair of functions does the same for the ReaderType enum.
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
import life.femin.pregnancy.period.data.model.pregnancy.Reference
import reader.ReaderType

/**
 * Implements Article.Dao over the given RoomDatabase. Every method gets its connection from __db
 * for that call only, so an instance keeps no open connection or statement between calls.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class ArticleDaoImpl(
  private val __db: RoomDatabase,
) : Article.Dao {
  /**
   * A single converter instance is shared by all three adapters and all four readers. Because it
   * is created here, getRequiredConverters below reports no converter classes to be supplied from
   * outside.
   */
  private val __articleConverters: ArticleConverters = ArticleConverters()

  /**
   * Holds the INSERT statement and its bind code; only insert uses it.
   */
  private val __insertionAdapterOfArticle: EntityInsertAdapter<Article>

  /**
   * Binds just the id, so deletion matches on id alone and ignores every other field of the
   * Article passed in.
   */
  private val __deletionAdapterOfArticle: EntityDeleteOrUpdateAdapter<Article>

  /**
   * Rewrites all 25 columns of the row whose id equals the Article's id; only update uses it.
   */
  private val __updateAdapterOfArticle: EntityDeleteOrUpdateAdapter<Article>
  /**
   * Each adapter is created once per DAO and reused, and each call only rebinds values. The SQL
   * text and the bind indexes in each adapter must therefore stay in step with each other.
   */
  init {
    this.__insertionAdapterOfArticle = object : EntityInsertAdapter<Article>() {
      // The column list and the 25 placeholders are positional: the Nth column takes whatever bind
      // writes to index N. Reordering one side without the other stores values in the wrong
      // columns without any error. OR ABORT makes a constraint violation, such as a clashing key,
      // abort this statement and fail the call rather than replace the existing row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Article` (`id`,`title`,`titleMap`,`section`,`localizedSection`,`sectionMap`,`category`,`localizedCategory`,`categoryMap`,`isPopular`,`isRead`,`isFavorite`,`textUrl`,`textUrlMap`,`thumbnailUrl`,`imageUrl`,`stories`,`canSeePregnant`,`canSeeNotPregnant`,`canSeeWantPregnant`,`readingDuration`,`articleType`,`cycle`,`symptom`,`references`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // SQLite indexes start at 1. Non-null text fields go straight to bindText. Nullable fields,
      // and converter results that may be null, choose between bindText and bindNull, so a missing
      // value is stored as SQL NULL rather than as text.
      protected override fun bind(statement: SQLiteStatement, entity: Article) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        // titleMap is turned into one text value by the shared converter. If the converter yields
        // null, the column gets NULL, and on read stringToMap receives that null back.
        val _tmpTitleMap: String? = __articleConverters.mapToString(entity.titleMap)
        if (_tmpTitleMap == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitleMap)
        }
        // section and category are bound directly as non-null text; only their localized variants
        // and their maps may be stored as NULL.
        statement.bindText(4, entity.section)
        // localizedSection needs no converter; copying it into a local val lets Kotlin smart-cast
        // it to non-null in the else branch.
        val _tmpLocalizedSection: String? = entity.localizedSection
        if (_tmpLocalizedSection == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLocalizedSection)
        }
        val _tmpSectionMap: String? = __articleConverters.mapToString(entity.sectionMap)
        if (_tmpSectionMap == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSectionMap)
        }
        statement.bindText(7, entity.category)
        val _tmpLocalizedCategory: String? = entity.localizedCategory
        if (_tmpLocalizedCategory == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLocalizedCategory)
        }
        val _tmpCategoryMap: String? = __articleConverters.mapToString(entity.categoryMap)
        if (_tmpCategoryMap == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCategoryMap)
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers treat any nonzero
        // value as true, while getReadArticles and getFavoriteArticles match exactly 1.
        val _tmp: Int = if (entity.isPopular) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.isRead) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        // textUrl, thumbnailUrl and imageUrl are bound as plain non-null text with no conversion.
        statement.bindText(13, entity.textUrl)
        val _tmpTextUrlMap: String? = __articleConverters.mapToString(entity.textUrlMap)
        if (_tmpTextUrlMap == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpTextUrlMap)
        }
        statement.bindText(15, entity.thumbnailUrl)
        statement.bindText(16, entity.imageUrl)
        // Stories use their own converter pair, storiesToString here and stringToStories on read,
        // so those two functions must agree on the text format.
        val _tmpStories: String? = __articleConverters.storiesToString(entity.stories)
        if (_tmpStories == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpStories)
        }
        val _tmp_3: Int = if (entity.canSeePregnant) 1 else 0
        statement.bindLong(18, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.canSeeNotPregnant) 1 else 0
        statement.bindLong(19, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.canSeeWantPregnant) 1 else 0
        statement.bindLong(20, _tmp_5.toLong())
        // readingDuration is an Int widened to Long for binding. Reading narrows it back with
        // toInt, so any value written from an Int, for example 7, comes back unchanged.
        statement.bindLong(21, entity.readingDuration.toLong())
        // The enum is stored by name, so ReaderType.Baby is written as the text Baby.
        // parseArticleType must accept every string this can produce, or reading the row back
        // throws.
        statement.bindText(22, this@ArticleDaoImpl.toArticleTypeString(entity.articleType))
        // cycle and symptom use different converters. On read, cycle comes back as List<String>?
        // and symptom as List<Int>?.
        val _tmpCycle: String? = __articleConverters.cycleToString(entity.cycle)
        if (_tmpCycle == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpCycle)
        }
        // symptom is written by listToString and read by stringToList, so the stored text must be
        // something stringToList can turn back into integers.
        val _tmpSymptom: String? = __articleConverters.listToString(entity.symptom)
        if (_tmpSymptom == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpSymptom)
        }
        // references is the only converted field whose converter result is non-null, so it is
        // always bound as text and never as NULL. The readers likewise fetch it with getText and
        // no null check.
        val _tmpReferences: String = __articleConverters.referencesToString(entity.references)
        statement.bindText(25, _tmpReferences)
      }
    }
    this.__deletionAdapterOfArticle = object : EntityDeleteOrUpdateAdapter<Article>() {
      // Only rows whose id equals the bound value are removed. An Article with no matching row
      // deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `Article` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Article) {
        // Index 1 is the single placeholder, the one in the WHERE clause.
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfArticle = object : EntityDeleteOrUpdateAdapter<Article>() {
      // Placeholders 1 to 25 are the SET values, in the same order as the insert columns, and
      // placeholder 26 is the WHERE id. Because id is set to the same value it is matched on, the
      // row's id never changes. If no row has that id, nothing is updated and no error follows; a
      // constraint violation aborts the call.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Article` SET `id` = ?,`title` = ?,`titleMap` = ?,`section` = ?,`localizedSection` = ?,`sectionMap` = ?,`category` = ?,`localizedCategory` = ?,`categoryMap` = ?,`isPopular` = ?,`isRead` = ?,`isFavorite` = ?,`textUrl` = ?,`textUrlMap` = ?,`thumbnailUrl` = ?,`imageUrl` = ?,`stories` = ?,`canSeePregnant` = ?,`canSeeNotPregnant` = ?,`canSeeWantPregnant` = ?,`readingDuration` = ?,`articleType` = ?,`cycle` = ?,`symptom` = ?,`references` = ? WHERE `id` = ?"

      // Indexes 1 to 25 mirror the insert adapter's bind exactly. A new column must be added to
      // both bind functions and both SQL strings at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: Article) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        val _tmpTitleMap: String? = __articleConverters.mapToString(entity.titleMap)
        if (_tmpTitleMap == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitleMap)
        }
        statement.bindText(4, entity.section)
        val _tmpLocalizedSection: String? = entity.localizedSection
        if (_tmpLocalizedSection == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLocalizedSection)
        }
        val _tmpSectionMap: String? = __articleConverters.mapToString(entity.sectionMap)
        if (_tmpSectionMap == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSectionMap)
        }
        statement.bindText(7, entity.category)
        val _tmpLocalizedCategory: String? = entity.localizedCategory
        if (_tmpLocalizedCategory == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLocalizedCategory)
        }
        val _tmpCategoryMap: String? = __articleConverters.mapToString(entity.categoryMap)
        if (_tmpCategoryMap == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCategoryMap)
        }
        val _tmp: Int = if (entity.isPopular) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.isRead) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        statement.bindText(13, entity.textUrl)
        val _tmpTextUrlMap: String? = __articleConverters.mapToString(entity.textUrlMap)
        if (_tmpTextUrlMap == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpTextUrlMap)
        }
        statement.bindText(15, entity.thumbnailUrl)
        statement.bindText(16, entity.imageUrl)
        val _tmpStories: String? = __articleConverters.storiesToString(entity.stories)
        if (_tmpStories == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpStories)
        }
        val _tmp_3: Int = if (entity.canSeePregnant) 1 else 0
        statement.bindLong(18, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.canSeeNotPregnant) 1 else 0
        statement.bindLong(19, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.canSeeWantPregnant) 1 else 0
        statement.bindLong(20, _tmp_5.toLong())
        statement.bindLong(21, entity.readingDuration.toLong())
        statement.bindText(22, this@ArticleDaoImpl.toArticleTypeString(entity.articleType))
        val _tmpCycle: String? = __articleConverters.cycleToString(entity.cycle)
        if (_tmpCycle == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpCycle)
        }
        val _tmpSymptom: String? = __articleConverters.listToString(entity.symptom)
        if (_tmpSymptom == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpSymptom)
        }
        val _tmpReferences: String = __articleConverters.referencesToString(entity.references)
        statement.bindText(25, _tmpReferences)
        // The entity id is bound a second time, for the WHERE placeholder. With id 42, the
        // statement sets id to 42 and filters on id = 42.
        statement.bindLong(26, entity.id)
      }
    }
  }

  /**
   * Runs the insert on a writable connection inside a transaction (isReadOnly false, inTransaction
   * true). A constraint failure propagates out of this suspend call as an exception.
   */
  public override suspend fun insert(article: Article): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfArticle.insert(_connection, article)
  }

  /**
   * Writes through the update adapter inside a transaction. The function returns Unit, so callers
   * cannot tell whether any row matched the id.
   */
  public override suspend fun update(article: Article): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfArticle.handle(_connection, article)
  }

  /**
   * Deletes by id in its own transaction. Like update it returns nothing, so deleting an absent
   * row looks the same as deleting an existing one.
   */
  public override suspend fun delete(article: Article): Unit = performSuspending(__db, false, true) { _connection ->
    __deletionAdapterOfArticle.handle(_connection, article)
  }

  /**
   * Looks up one article by id on a read-only connection without a transaction (true, false),
   * returning null when no row matches.
   */
  public override suspend fun getArticleById(id: Long): Article? {
    val _sql: String = "select * from Article where id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding starts at index 1, the query's only placeholder.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Columns are located by name, not by position, so the table's column order does not
        // matter when reading. If a column is missing from the select * result,
        // getColumnIndexOrThrow throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTitleMap: Int = getColumnIndexOrThrow(_stmt, "titleMap")
        val _columnIndexOfSection: Int = getColumnIndexOrThrow(_stmt, "section")
        val _columnIndexOfLocalizedSection: Int = getColumnIndexOrThrow(_stmt, "localizedSection")
        val _columnIndexOfSectionMap: Int = getColumnIndexOrThrow(_stmt, "sectionMap")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfLocalizedCategory: Int = getColumnIndexOrThrow(_stmt, "localizedCategory")
        val _columnIndexOfCategoryMap: Int = getColumnIndexOrThrow(_stmt, "categoryMap")
        val _columnIndexOfIsPopular: Int = getColumnIndexOrThrow(_stmt, "isPopular")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTextUrl: Int = getColumnIndexOrThrow(_stmt, "textUrl")
        val _columnIndexOfTextUrlMap: Int = getColumnIndexOrThrow(_stmt, "textUrlMap")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfStories: Int = getColumnIndexOrThrow(_stmt, "stories")
        val _columnIndexOfCanSeePregnant: Int = getColumnIndexOrThrow(_stmt, "canSeePregnant")
        val _columnIndexOfCanSeeNotPregnant: Int = getColumnIndexOrThrow(_stmt, "canSeeNotPregnant")
        val _columnIndexOfCanSeeWantPregnant: Int = getColumnIndexOrThrow(_stmt, "canSeeWantPregnant")
        val _columnIndexOfReadingDuration: Int = getColumnIndexOrThrow(_stmt, "readingDuration")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfCycle: Int = getColumnIndexOrThrow(_stmt, "cycle")
        val _columnIndexOfSymptom: Int = getColumnIndexOrThrow(_stmt, "symptom")
        val _columnIndexOfReferences: Int = getColumnIndexOrThrow(_stmt, "references")
        val _result: Article?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          // title, section, category, textUrl, thumbnailUrl and imageUrl are read with getText and
          // no null check, matching the bind side, which always writes them as text.
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpTitleMap: String?
          if (_stmt.isNull(_columnIndexOfTitleMap)) {
            _tmpTitleMap = null
          } else {
            _tmpTitleMap = _stmt.getText(_columnIndexOfTitleMap)
          }
          val _tmpTitleMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpTitleMap)
          val _tmpSection: String
          _tmpSection = _stmt.getText(_columnIndexOfSection)
          val _tmpLocalizedSection: String?
          if (_stmt.isNull(_columnIndexOfLocalizedSection)) {
            _tmpLocalizedSection = null
          } else {
            _tmpLocalizedSection = _stmt.getText(_columnIndexOfLocalizedSection)
          }
          val _tmpSectionMap: String?
          if (_stmt.isNull(_columnIndexOfSectionMap)) {
            _tmpSectionMap = null
          } else {
            _tmpSectionMap = _stmt.getText(_columnIndexOfSectionMap)
          }
          val _tmpSectionMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpSectionMap)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpLocalizedCategory: String?
          if (_stmt.isNull(_columnIndexOfLocalizedCategory)) {
            _tmpLocalizedCategory = null
          } else {
            _tmpLocalizedCategory = _stmt.getText(_columnIndexOfLocalizedCategory)
          }
          val _tmpCategoryMap: String?
          if (_stmt.isNull(_columnIndexOfCategoryMap)) {
            _tmpCategoryMap = null
          } else {
            _tmpCategoryMap = _stmt.getText(_columnIndexOfCategoryMap)
          }
          val _tmpCategoryMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpCategoryMap)
          val _tmpIsPopular: Boolean
          val _tmp: Int
          // Stored flags are read as Long and narrowed to Int, and any nonzero value counts as
          // true. A stored 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsPopular).toInt()
          _tmpIsPopular = _tmp != 0
          val _tmpIsRead: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp_1 != 0
          val _tmpIsFavorite: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_2 != 0
          val _tmpTextUrl: String
          _tmpTextUrl = _stmt.getText(_columnIndexOfTextUrl)
          val _tmpTextUrlMap: String?
          if (_stmt.isNull(_columnIndexOfTextUrlMap)) {
            _tmpTextUrlMap = null
          } else {
            _tmpTextUrlMap = _stmt.getText(_columnIndexOfTextUrlMap)
          }
          val _tmpTextUrlMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpTextUrlMap)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpStories: String?
          if (_stmt.isNull(_columnIndexOfStories)) {
            _tmpStories = null
          } else {
            _tmpStories = _stmt.getText(_columnIndexOfStories)
          }
          val _tmpStories_1 = __articleConverters.stringToStories(_tmpStories)
          val _tmpCanSeePregnant: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCanSeePregnant).toInt()
          _tmpCanSeePregnant = _tmp_3 != 0
          val _tmpCanSeeNotPregnant: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCanSeeNotPregnant).toInt()
          _tmpCanSeeNotPregnant = _tmp_4 != 0
          val _tmpCanSeeWantPregnant: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCanSeeWantPregnant).toInt()
          _tmpCanSeeWantPregnant = _tmp_5 != 0
          val _tmpReadingDuration: Int
          _tmpReadingDuration = _stmt.getLong(_columnIndexOfReadingDuration).toInt()
          val _tmpArticleType: ReaderType
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfArticleType)
          // Throws IllegalArgumentException if the stored text is not one of the three names
          // parseArticleType knows, and that failure aborts the whole lookup.
          _tmpArticleType = parseArticleType(_tmp_6)
          val _tmpCycle: String?
          if (_stmt.isNull(_columnIndexOfCycle)) {
            _tmpCycle = null
          } else {
            _tmpCycle = _stmt.getText(_columnIndexOfCycle)
          }
          // stringToCycle receives null whenever the column holds NULL, so it alone decides
          // whether the Article gets a null or an empty cycle list.
          val _tmpCycle_1: List<String>? = __articleConverters.stringToCycle(_tmpCycle)
          val _tmpSymptom: String?
          if (_stmt.isNull(_columnIndexOfSymptom)) {
            _tmpSymptom = null
          } else {
            _tmpSymptom = _stmt.getText(_columnIndexOfSymptom)
          }
          val _tmpSymptom_1: List<Int>? = __articleConverters.stringToList(_tmpSymptom)
          val _tmpReferences: String
          // Read without a null check, matching the write side, which always binds text for
          // references.
          _tmpReferences = _stmt.getText(_columnIndexOfReferences)
          val _tmpReferences_1: List<Reference> = __articleConverters.stringToReferences(_tmpReferences)
          // Arguments are positional and must follow the order of Article's constructor. They line
          // up with the 25 columns in insert order.
          _result = Article(_tmpId,_tmpTitle,_tmpTitleMap_1,_tmpSection,_tmpLocalizedSection,_tmpSectionMap_1,_tmpCategory,_tmpLocalizedCategory,_tmpCategoryMap_1,_tmpIsPopular,_tmpIsRead,_tmpIsFavorite,_tmpTextUrl,_tmpTextUrlMap_1,_tmpThumbnailUrl,_tmpImageUrl,_tmpStories_1,_tmpCanSeePregnant,_tmpCanSeeNotPregnant,_tmpCanSeeWantPregnant,_tmpReadingDuration,_tmpArticleType,_tmpCycle_1,_tmpSymptom_1,_tmpReferences_1)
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
   * Emits every article whose isRead column holds exactly 1. createFlow reruns the block each time
   * the Article table is reported as changed, and the second argument false means the query runs
   * without a transaction.
   */
  public override fun getReadArticles(): Flow<List<Article>> {
    // Only the value 1 matches. The bind code writes only 0 or 1 for isRead, so every article
    // saved as read is included.
    val _sql: String = "select * from Article where isRead = 1"
    // The table-name array ties invalidation to re-queries. A query that also read another table
    // would need that name listed here to refresh on its changes.
    return createFlow(__db, false, arrayOf("Article")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTitleMap: Int = getColumnIndexOrThrow(_stmt, "titleMap")
        val _columnIndexOfSection: Int = getColumnIndexOrThrow(_stmt, "section")
        val _columnIndexOfLocalizedSection: Int = getColumnIndexOrThrow(_stmt, "localizedSection")
        val _columnIndexOfSectionMap: Int = getColumnIndexOrThrow(_stmt, "sectionMap")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfLocalizedCategory: Int = getColumnIndexOrThrow(_stmt, "localizedCategory")
        val _columnIndexOfCategoryMap: Int = getColumnIndexOrThrow(_stmt, "categoryMap")
        val _columnIndexOfIsPopular: Int = getColumnIndexOrThrow(_stmt, "isPopular")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTextUrl: Int = getColumnIndexOrThrow(_stmt, "textUrl")
        val _columnIndexOfTextUrlMap: Int = getColumnIndexOrThrow(_stmt, "textUrlMap")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfStories: Int = getColumnIndexOrThrow(_stmt, "stories")
        val _columnIndexOfCanSeePregnant: Int = getColumnIndexOrThrow(_stmt, "canSeePregnant")
        val _columnIndexOfCanSeeNotPregnant: Int = getColumnIndexOrThrow(_stmt, "canSeeNotPregnant")
        val _columnIndexOfCanSeeWantPregnant: Int = getColumnIndexOrThrow(_stmt, "canSeeWantPregnant")
        val _columnIndexOfReadingDuration: Int = getColumnIndexOrThrow(_stmt, "readingDuration")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfCycle: Int = getColumnIndexOrThrow(_stmt, "cycle")
        val _columnIndexOfSymptom: Int = getColumnIndexOrThrow(_stmt, "symptom")
        val _columnIndexOfReferences: Int = getColumnIndexOrThrow(_stmt, "references")
        // A fresh list is built on every run, so each emission is a new list. With no matching
        // rows the flow emits an empty list, not null.
        val _result: MutableList<Article> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, so every matching
        // row becomes one Article. With no ORDER BY, the rows come in whatever order SQLite
        // returns.
        while (_stmt.step()) {
          val _item: Article
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpTitleMap: String?
          if (_stmt.isNull(_columnIndexOfTitleMap)) {
            _tmpTitleMap = null
          } else {
            _tmpTitleMap = _stmt.getText(_columnIndexOfTitleMap)
          }
          val _tmpTitleMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpTitleMap)
          val _tmpSection: String
          _tmpSection = _stmt.getText(_columnIndexOfSection)
          val _tmpLocalizedSection: String?
          if (_stmt.isNull(_columnIndexOfLocalizedSection)) {
            _tmpLocalizedSection = null
          } else {
            _tmpLocalizedSection = _stmt.getText(_columnIndexOfLocalizedSection)
          }
          val _tmpSectionMap: String?
          if (_stmt.isNull(_columnIndexOfSectionMap)) {
            _tmpSectionMap = null
          } else {
            _tmpSectionMap = _stmt.getText(_columnIndexOfSectionMap)
          }
          val _tmpSectionMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpSectionMap)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpLocalizedCategory: String?
          if (_stmt.isNull(_columnIndexOfLocalizedCategory)) {
            _tmpLocalizedCategory = null
          } else {
            _tmpLocalizedCategory = _stmt.getText(_columnIndexOfLocalizedCategory)
          }
          val _tmpCategoryMap: String?
          if (_stmt.isNull(_columnIndexOfCategoryMap)) {
            _tmpCategoryMap = null
          } else {
            _tmpCategoryMap = _stmt.getText(_columnIndexOfCategoryMap)
          }
          val _tmpCategoryMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpCategoryMap)
          val _tmpIsPopular: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPopular).toInt()
          _tmpIsPopular = _tmp != 0
          val _tmpIsRead: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp_1 != 0
          val _tmpIsFavorite: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_2 != 0
          val _tmpTextUrl: String
          _tmpTextUrl = _stmt.getText(_columnIndexOfTextUrl)
          val _tmpTextUrlMap: String?
          if (_stmt.isNull(_columnIndexOfTextUrlMap)) {
            _tmpTextUrlMap = null
          } else {
            _tmpTextUrlMap = _stmt.getText(_columnIndexOfTextUrlMap)
          }
          val _tmpTextUrlMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpTextUrlMap)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpStories: String?
          if (_stmt.isNull(_columnIndexOfStories)) {
            _tmpStories = null
          } else {
            _tmpStories = _stmt.getText(_columnIndexOfStories)
          }
          // The story type is inferred from stringToStories, which also decides what a NULL
          // stories column turns into.
          val _tmpStories_1 = __articleConverters.stringToStories(_tmpStories)
          val _tmpCanSeePregnant: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCanSeePregnant).toInt()
          _tmpCanSeePregnant = _tmp_3 != 0
          val _tmpCanSeeNotPregnant: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCanSeeNotPregnant).toInt()
          _tmpCanSeeNotPregnant = _tmp_4 != 0
          val _tmpCanSeeWantPregnant: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCanSeeWantPregnant).toInt()
          _tmpCanSeeWantPregnant = _tmp_5 != 0
          val _tmpReadingDuration: Int
          _tmpReadingDuration = _stmt.getLong(_columnIndexOfReadingDuration).toInt()
          val _tmpArticleType: ReaderType
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfArticleType)
          _tmpArticleType = parseArticleType(_tmp_6)
          val _tmpCycle: String?
          if (_stmt.isNull(_columnIndexOfCycle)) {
            _tmpCycle = null
          } else {
            _tmpCycle = _stmt.getText(_columnIndexOfCycle)
          }
          val _tmpCycle_1: List<String>? = __articleConverters.stringToCycle(_tmpCycle)
          val _tmpSymptom: String?
          if (_stmt.isNull(_columnIndexOfSymptom)) {
            _tmpSymptom = null
          } else {
            _tmpSymptom = _stmt.getText(_columnIndexOfSymptom)
          }
          val _tmpSymptom_1: List<Int>? = __articleConverters.stringToList(_tmpSymptom)
          val _tmpReferences: String
          _tmpReferences = _stmt.getText(_columnIndexOfReferences)
          val _tmpReferences_1: List<Reference> = __articleConverters.stringToReferences(_tmpReferences)
          _item = Article(_tmpId,_tmpTitle,_tmpTitleMap_1,_tmpSection,_tmpLocalizedSection,_tmpSectionMap_1,_tmpCategory,_tmpLocalizedCategory,_tmpCategoryMap_1,_tmpIsPopular,_tmpIsRead,_tmpIsFavorite,_tmpTextUrl,_tmpTextUrlMap_1,_tmpThumbnailUrl,_tmpImageUrl,_tmpStories_1,_tmpCanSeePregnant,_tmpCanSeeNotPregnant,_tmpCanSeeWantPregnant,_tmpReadingDuration,_tmpArticleType,_tmpCycle_1,_tmpSymptom_1,_tmpReferences_1)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement after every run, including a run that fails
        // partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Decodes rows the same way as getReadArticles but filters on isFavorite = 1. It reruns after
   * any change to the Article table, even a change that touches no favorite.
   */
  public override fun getFavoriteArticles(): Flow<List<Article>> {
    // An article that is read but not a favorite, stored with isFavorite 0, is left out.
    val _sql: String = "select * from Article where isFavorite = 1"
    return createFlow(__db, false, arrayOf("Article")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTitleMap: Int = getColumnIndexOrThrow(_stmt, "titleMap")
        val _columnIndexOfSection: Int = getColumnIndexOrThrow(_stmt, "section")
        val _columnIndexOfLocalizedSection: Int = getColumnIndexOrThrow(_stmt, "localizedSection")
        val _columnIndexOfSectionMap: Int = getColumnIndexOrThrow(_stmt, "sectionMap")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfLocalizedCategory: Int = getColumnIndexOrThrow(_stmt, "localizedCategory")
        val _columnIndexOfCategoryMap: Int = getColumnIndexOrThrow(_stmt, "categoryMap")
        val _columnIndexOfIsPopular: Int = getColumnIndexOrThrow(_stmt, "isPopular")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTextUrl: Int = getColumnIndexOrThrow(_stmt, "textUrl")
        val _columnIndexOfTextUrlMap: Int = getColumnIndexOrThrow(_stmt, "textUrlMap")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfStories: Int = getColumnIndexOrThrow(_stmt, "stories")
        val _columnIndexOfCanSeePregnant: Int = getColumnIndexOrThrow(_stmt, "canSeePregnant")
        val _columnIndexOfCanSeeNotPregnant: Int = getColumnIndexOrThrow(_stmt, "canSeeNotPregnant")
        val _columnIndexOfCanSeeWantPregnant: Int = getColumnIndexOrThrow(_stmt, "canSeeWantPregnant")
        val _columnIndexOfReadingDuration: Int = getColumnIndexOrThrow(_stmt, "readingDuration")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfCycle: Int = getColumnIndexOrThrow(_stmt, "cycle")
        val _columnIndexOfSymptom: Int = getColumnIndexOrThrow(_stmt, "symptom")
        val _columnIndexOfReferences: Int = getColumnIndexOrThrow(_stmt, "references")
        val _result: MutableList<Article> = mutableListOf()
        // With no favorites the loop body never runs, and the flow emits an empty list.
        while (_stmt.step()) {
          val _item: Article
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpTitleMap: String?
          if (_stmt.isNull(_columnIndexOfTitleMap)) {
            _tmpTitleMap = null
          } else {
            _tmpTitleMap = _stmt.getText(_columnIndexOfTitleMap)
          }
          val _tmpTitleMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpTitleMap)
          val _tmpSection: String
          _tmpSection = _stmt.getText(_columnIndexOfSection)
          val _tmpLocalizedSection: String?
          if (_stmt.isNull(_columnIndexOfLocalizedSection)) {
            _tmpLocalizedSection = null
          } else {
            _tmpLocalizedSection = _stmt.getText(_columnIndexOfLocalizedSection)
          }
          val _tmpSectionMap: String?
          if (_stmt.isNull(_columnIndexOfSectionMap)) {
            _tmpSectionMap = null
          } else {
            _tmpSectionMap = _stmt.getText(_columnIndexOfSectionMap)
          }
          val _tmpSectionMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpSectionMap)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpLocalizedCategory: String?
          if (_stmt.isNull(_columnIndexOfLocalizedCategory)) {
            _tmpLocalizedCategory = null
          } else {
            _tmpLocalizedCategory = _stmt.getText(_columnIndexOfLocalizedCategory)
          }
          val _tmpCategoryMap: String?
          if (_stmt.isNull(_columnIndexOfCategoryMap)) {
            _tmpCategoryMap = null
          } else {
            _tmpCategoryMap = _stmt.getText(_columnIndexOfCategoryMap)
          }
          val _tmpCategoryMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpCategoryMap)
          val _tmpIsPopular: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPopular).toInt()
          _tmpIsPopular = _tmp != 0
          val _tmpIsRead: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp_1 != 0
          val _tmpIsFavorite: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_2 != 0
          val _tmpTextUrl: String
          _tmpTextUrl = _stmt.getText(_columnIndexOfTextUrl)
          val _tmpTextUrlMap: String?
          if (_stmt.isNull(_columnIndexOfTextUrlMap)) {
            _tmpTextUrlMap = null
          } else {
            _tmpTextUrlMap = _stmt.getText(_columnIndexOfTextUrlMap)
          }
          val _tmpTextUrlMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpTextUrlMap)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpStories: String?
          if (_stmt.isNull(_columnIndexOfStories)) {
            _tmpStories = null
          } else {
            _tmpStories = _stmt.getText(_columnIndexOfStories)
          }
          val _tmpStories_1 = __articleConverters.stringToStories(_tmpStories)
          val _tmpCanSeePregnant: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCanSeePregnant).toInt()
          _tmpCanSeePregnant = _tmp_3 != 0
          val _tmpCanSeeNotPregnant: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCanSeeNotPregnant).toInt()
          _tmpCanSeeNotPregnant = _tmp_4 != 0
          val _tmpCanSeeWantPregnant: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCanSeeWantPregnant).toInt()
          _tmpCanSeeWantPregnant = _tmp_5 != 0
          val _tmpReadingDuration: Int
          _tmpReadingDuration = _stmt.getLong(_columnIndexOfReadingDuration).toInt()
          val _tmpArticleType: ReaderType
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfArticleType)
          _tmpArticleType = parseArticleType(_tmp_6)
          val _tmpCycle: String?
          if (_stmt.isNull(_columnIndexOfCycle)) {
            _tmpCycle = null
          } else {
            _tmpCycle = _stmt.getText(_columnIndexOfCycle)
          }
          val _tmpCycle_1: List<String>? = __articleConverters.stringToCycle(_tmpCycle)
          val _tmpSymptom: String?
          if (_stmt.isNull(_columnIndexOfSymptom)) {
            _tmpSymptom = null
          } else {
            _tmpSymptom = _stmt.getText(_columnIndexOfSymptom)
          }
          val _tmpSymptom_1: List<Int>? = __articleConverters.stringToList(_tmpSymptom)
          val _tmpReferences: String
          _tmpReferences = _stmt.getText(_columnIndexOfReferences)
          val _tmpReferences_1: List<Reference> = __articleConverters.stringToReferences(_tmpReferences)
          // A new Article is built for each row on each run, so one emission shares no Article
          // instances with earlier emissions.
          _item = Article(_tmpId,_tmpTitle,_tmpTitleMap_1,_tmpSection,_tmpLocalizedSection,_tmpSectionMap_1,_tmpCategory,_tmpLocalizedCategory,_tmpCategoryMap_1,_tmpIsPopular,_tmpIsRead,_tmpIsFavorite,_tmpTextUrl,_tmpTextUrlMap_1,_tmpThumbnailUrl,_tmpImageUrl,_tmpStories_1,_tmpCanSeePregnant,_tmpCanSeeNotPregnant,_tmpCanSeeWantPregnant,_tmpReadingDuration,_tmpArticleType,_tmpCycle_1,_tmpSymptom_1,_tmpReferences_1)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every stored article with no filter, including the rows that deleteUselessArticles would
   * remove.
   */
  public override fun getAllGuides(): Flow<List<Article>> {
    // No WHERE and no ORDER BY: every row is returned, in whatever order SQLite yields.
    val _sql: String = "select * from Article"
    return createFlow(__db, false, arrayOf("Article")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTitleMap: Int = getColumnIndexOrThrow(_stmt, "titleMap")
        val _columnIndexOfSection: Int = getColumnIndexOrThrow(_stmt, "section")
        val _columnIndexOfLocalizedSection: Int = getColumnIndexOrThrow(_stmt, "localizedSection")
        val _columnIndexOfSectionMap: Int = getColumnIndexOrThrow(_stmt, "sectionMap")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfLocalizedCategory: Int = getColumnIndexOrThrow(_stmt, "localizedCategory")
        val _columnIndexOfCategoryMap: Int = getColumnIndexOrThrow(_stmt, "categoryMap")
        val _columnIndexOfIsPopular: Int = getColumnIndexOrThrow(_stmt, "isPopular")
        val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfTextUrl: Int = getColumnIndexOrThrow(_stmt, "textUrl")
        val _columnIndexOfTextUrlMap: Int = getColumnIndexOrThrow(_stmt, "textUrlMap")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfStories: Int = getColumnIndexOrThrow(_stmt, "stories")
        val _columnIndexOfCanSeePregnant: Int = getColumnIndexOrThrow(_stmt, "canSeePregnant")
        val _columnIndexOfCanSeeNotPregnant: Int = getColumnIndexOrThrow(_stmt, "canSeeNotPregnant")
        val _columnIndexOfCanSeeWantPregnant: Int = getColumnIndexOrThrow(_stmt, "canSeeWantPregnant")
        val _columnIndexOfReadingDuration: Int = getColumnIndexOrThrow(_stmt, "readingDuration")
        val _columnIndexOfArticleType: Int = getColumnIndexOrThrow(_stmt, "articleType")
        val _columnIndexOfCycle: Int = getColumnIndexOrThrow(_stmt, "cycle")
        val _columnIndexOfSymptom: Int = getColumnIndexOrThrow(_stmt, "symptom")
        val _columnIndexOfReferences: Int = getColumnIndexOrThrow(_stmt, "references")
        val _result: MutableList<Article> = mutableListOf()
        while (_stmt.step()) {
          val _item: Article
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpTitleMap: String?
          if (_stmt.isNull(_columnIndexOfTitleMap)) {
            _tmpTitleMap = null
          } else {
            _tmpTitleMap = _stmt.getText(_columnIndexOfTitleMap)
          }
          // All four map columns go through the same stringToMap. A change to the map text format
          // therefore affects titleMap, sectionMap, categoryMap and textUrlMap together.
          val _tmpTitleMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpTitleMap)
          val _tmpSection: String
          _tmpSection = _stmt.getText(_columnIndexOfSection)
          val _tmpLocalizedSection: String?
          if (_stmt.isNull(_columnIndexOfLocalizedSection)) {
            _tmpLocalizedSection = null
          } else {
            _tmpLocalizedSection = _stmt.getText(_columnIndexOfLocalizedSection)
          }
          val _tmpSectionMap: String?
          if (_stmt.isNull(_columnIndexOfSectionMap)) {
            _tmpSectionMap = null
          } else {
            _tmpSectionMap = _stmt.getText(_columnIndexOfSectionMap)
          }
          val _tmpSectionMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpSectionMap)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpLocalizedCategory: String?
          if (_stmt.isNull(_columnIndexOfLocalizedCategory)) {
            _tmpLocalizedCategory = null
          } else {
            _tmpLocalizedCategory = _stmt.getText(_columnIndexOfLocalizedCategory)
          }
          val _tmpCategoryMap: String?
          if (_stmt.isNull(_columnIndexOfCategoryMap)) {
            _tmpCategoryMap = null
          } else {
            _tmpCategoryMap = _stmt.getText(_columnIndexOfCategoryMap)
          }
          val _tmpCategoryMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpCategoryMap)
          val _tmpIsPopular: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPopular).toInt()
          _tmpIsPopular = _tmp != 0
          val _tmpIsRead: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsRead).toInt()
          _tmpIsRead = _tmp_1 != 0
          val _tmpIsFavorite: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp_2 != 0
          val _tmpTextUrl: String
          _tmpTextUrl = _stmt.getText(_columnIndexOfTextUrl)
          val _tmpTextUrlMap: String?
          if (_stmt.isNull(_columnIndexOfTextUrlMap)) {
            _tmpTextUrlMap = null
          } else {
            _tmpTextUrlMap = _stmt.getText(_columnIndexOfTextUrlMap)
          }
          val _tmpTextUrlMap_1: Map<String, String>? = __articleConverters.stringToMap(_tmpTextUrlMap)
          val _tmpThumbnailUrl: String
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpStories: String?
          if (_stmt.isNull(_columnIndexOfStories)) {
            _tmpStories = null
          } else {
            _tmpStories = _stmt.getText(_columnIndexOfStories)
          }
          val _tmpStories_1 = __articleConverters.stringToStories(_tmpStories)
          val _tmpCanSeePregnant: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCanSeePregnant).toInt()
          _tmpCanSeePregnant = _tmp_3 != 0
          val _tmpCanSeeNotPregnant: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfCanSeeNotPregnant).toInt()
          _tmpCanSeeNotPregnant = _tmp_4 != 0
          val _tmpCanSeeWantPregnant: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfCanSeeWantPregnant).toInt()
          _tmpCanSeeWantPregnant = _tmp_5 != 0
          val _tmpReadingDuration: Int
          _tmpReadingDuration = _stmt.getLong(_columnIndexOfReadingDuration).toInt()
          val _tmpArticleType: ReaderType
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfArticleType)
          // Because every row is decoded, a single row with an unrecognised articleType makes this
          // whole run throw to the flow's collector, not just skip that article.
          _tmpArticleType = parseArticleType(_tmp_6)
          val _tmpCycle: String?
          if (_stmt.isNull(_columnIndexOfCycle)) {
            _tmpCycle = null
          } else {
            _tmpCycle = _stmt.getText(_columnIndexOfCycle)
          }
          val _tmpCycle_1: List<String>? = __articleConverters.stringToCycle(_tmpCycle)
          val _tmpSymptom: String?
          if (_stmt.isNull(_columnIndexOfSymptom)) {
            _tmpSymptom = null
          } else {
            _tmpSymptom = _stmt.getText(_columnIndexOfSymptom)
          }
          val _tmpSymptom_1: List<Int>? = __articleConverters.stringToList(_tmpSymptom)
          val _tmpReferences: String
          _tmpReferences = _stmt.getText(_columnIndexOfReferences)
          val _tmpReferences_1: List<Reference> = __articleConverters.stringToReferences(_tmpReferences)
          _item = Article(_tmpId,_tmpTitle,_tmpTitleMap_1,_tmpSection,_tmpLocalizedSection,_tmpSectionMap_1,_tmpCategory,_tmpLocalizedCategory,_tmpCategoryMap_1,_tmpIsPopular,_tmpIsRead,_tmpIsFavorite,_tmpTextUrl,_tmpTextUrlMap_1,_tmpThumbnailUrl,_tmpImageUrl,_tmpStories_1,_tmpCanSeePregnant,_tmpCanSeeNotPregnant,_tmpCanSeeWantPregnant,_tmpReadingDuration,_tmpArticleType,_tmpCycle_1,_tmpSymptom_1,_tmpReferences_1)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every article that is neither a favorite nor read, in one statement inside a write
   * transaction; rows with either flag set survive. Of rows (fav 0, read 0), (fav 1, read 0) and
   * (fav 0, read 1), only the first is deleted.
   */
  public override suspend fun deleteUselessArticles() {
    val _sql: String = "delete from Article where isFavorite = 0 and isRead = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step runs it to completion and its Boolean result
        // is not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when covers every ReaderType entry and has no else, so adding an enum entry breaks
   * compilation here until a name is chosen. parseArticleType then needs the matching string added
   * by hand.
   */
  private fun toArticleTypeString(articleType: ReaderType): String {
    val _result: String = when (articleType) {
      ReaderType.Mom -> "Mom"
      ReaderType.Baby -> "Baby"
      ReaderType.Default -> "Default"
    }
    return _result
  }

  /**
   * Reverses toArticleTypeString, so the text Mom gives ReaderType.Mom. Matching is exact and
   * case-sensitive: the text mom reaches the else branch and throws IllegalArgumentException
   * naming the value.
   */
  private fun parseArticleType(articleType: String): ReaderType {
    val _result: ReaderType = when (articleType) {
      "Default" -> ReaderType.Default
      "Mom" -> ReaderType.Mom
      "Baby" -> ReaderType.Baby
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${articleType}")
    }
    return _result
  }

  /**
   * getRequiredConverters returns no classes. The only converter in use, ArticleConverters, is
   * created inside this class when the field is initialized.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
