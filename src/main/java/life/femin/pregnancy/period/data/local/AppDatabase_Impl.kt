/*
 * Backs AppDatabase with Room. It hands out one lazily built DAO implementation per data type,
 * describes the thirteen tables those DAOs read and write, and tells Room how to create, drop,
 * check, clear and watch them. When Room opens the file it uses the delegate from
 * createOpenDelegate to create the tables on a fresh database, or to apply the migrations from
 * createAutoMigrations to an older one, and then compares each table against the layout in
 * onValidateSchema. The table names recur in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or removing a table means
 * changing all five together.
 */
package life.femin.pregnancy.period.data.local

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import app.habit.dao.TaskDaoImpl
import app.story.dao.StoryDaoImpl
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import life.femin.pregnancy.period.db.Article
import life.femin.pregnancy.period.db.ArticleDaoImpl
import life.femin.pregnancy.period.db.BabyKick
import life.femin.pregnancy.period.db.BabyKickDaoImpl
import life.femin.pregnancy.period.db.BabyName
import life.femin.pregnancy.period.db.BabyNameDaoImpl
import life.femin.pregnancy.period.db.LettersToMyBaby
import life.femin.pregnancy.period.db.LettersToMyBabyDaoImpl
import life.femin.pregnancy.period.db.MomToDo
import life.femin.pregnancy.period.db.MomToDoDaoImpl
import life.femin.pregnancy.period.db.PeriodCycle
import life.femin.pregnancy.period.db.PeriodCycleDaoImpl
import life.femin.pregnancy.period.db.PeriodLog
import life.femin.pregnancy.period.db.PeriodLogDaoImpl
import life.femin.pregnancy.period.db.SymptomLog
import life.femin.pregnancy.period.db.SymptomLogDaoImpl
import life.femin.pregnancy.period.db.WeightLog
import life.femin.pregnancy.period.db.WeightLogDaoImpl
import life.femin.pregnancy.period.db.WellbeingAffirmation
import life.femin.pregnancy.period.db.WellbeingAffirmationDaoImpl
import life.femin.pregnancy.period.db.habit.TaskDao
import life.femin.pregnancy.period.db.habit.TaskHistoryDao
import life.femin.pregnancy.period.db.habit.TaskHistoryDaoImpl
import life.femin.pregnancy.period.db.story.StoryDao

/**
 * Concrete database object whose DAO fields each hold a Lazy, so a DAO is only constructed when
 * its getter is first called; after that the getter keeps returning that same instance.
 */
class AppDatabase_Impl : AppDatabase() {
  @JvmField public val periodLogDao: Lazy<PeriodLogDaoImpl> = lazy {
      PeriodLogDaoImpl(this)
  }

  /**
   * Built on the first getBabyKickDao call and handed this database, through which the DAO runs
   * its statements against the BabyKick table.
   */
  @JvmField public val babyKickDao: Lazy<BabyKickDaoImpl> = lazy {
      BabyKickDaoImpl(this)
  }

  /**
   * Same one-time construction as the other DAO fields; getBabyNameDao reads its value.
   */
  @JvmField public val babyNameDao: Lazy<BabyNameDaoImpl> = lazy {
      BabyNameDaoImpl(this)
  }

  /**
   * Backs getMomToDoDao; the implementation gets this database so it works on the MomToDo table
   * created in createAllTables.
   */
  @JvmField public val momToDoDao: Lazy<MomToDoDaoImpl> = lazy {
      MomToDoDaoImpl(this)
  }

  /**
   * Backs getWeightLogDao, built once on first access.
   */
  @JvmField public val weightLogDao: Lazy<WeightLogDaoImpl> = lazy {
      WeightLogDaoImpl(this)
  }

  /**
   * Backs getLettersToMyBabyDao, built once on first access.
   */
  @JvmField public val lettersToMyBabyDao: Lazy<LettersToMyBabyDaoImpl> = lazy {
      LettersToMyBabyDaoImpl(this)
  }

  /**
   * Backs getArticleDao; the Article table it works on has the widest column set checked in
   * onValidateSchema.
   */
  @JvmField public val articleDao: Lazy<ArticleDaoImpl> = lazy {
      ArticleDaoImpl(this)
  }

  /**
   * Backs getPeriodCycleDao, built once on first access.
   */
  @JvmField public val periodCycleDao: Lazy<PeriodCycleDaoImpl> = lazy {
      PeriodCycleDaoImpl(this)
  }

  /**
   * TaskDaoImpl is imported from the app.habit.dao package while its interface TaskDao comes from
   * the db.habit package; the getter hands it out under that interface type.
   */
  @JvmField public val taskDao: Lazy<TaskDaoImpl> = lazy {
      TaskDaoImpl(this)
  }

  /**
   * Backs getTaskHistoryDao, built once on first access.
   */
  @JvmField public val taskHistoryDao: Lazy<TaskHistoryDaoImpl> = lazy {
      TaskHistoryDaoImpl(this)
  }

  /**
   * Backs getSymptomLogDao, built once on first access.
   */
  @JvmField public val symptomLogDao: Lazy<SymptomLogDaoImpl> = lazy {
      SymptomLogDaoImpl(this)
  }

  /**
   * StoryDaoImpl comes from app.story.dao and is exposed through the StoryDao interface from
   * db.story.
   */
  @JvmField public val storyDao: Lazy<StoryDaoImpl> = lazy {
      StoryDaoImpl(this)
  }

  /**
   * Backs getWellbeingAffirmationDao; its table is the only one keyed by a TEXT id.
   */
  @JvmField public val wellbeingAffirmationDao: Lazy<WellbeingAffirmationDaoImpl> = lazy {
      WellbeingAffirmationDaoImpl(this)
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can tell
   * which type converters every DAO needs. Each key is the interface type that the matching getter
   * below returns, and each value is whatever that implementation's getRequiredConverters gives
   * back, which may be an empty list.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
      // The map gets thirteen entries, one for each of the thirteen getters; a new DAO needs its
      // own entry here, keyed by the same interface type its getter returns.
      val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
      // PeriodLog.Dao is an interface nested in the entity class, and most keys follow that
      // pattern.
      _typeConvertersMap.put(PeriodLog.Dao::class, PeriodLogDaoImpl.getRequiredConverters())
      _typeConvertersMap.put(BabyKick.Dao::class, BabyKickDaoImpl.getRequiredConverters())
      _typeConvertersMap.put(BabyName.BabyNameDao::class, BabyNameDaoImpl.getRequiredConverters())
      _typeConvertersMap.put(MomToDo.MomToDoDao::class, MomToDoDaoImpl.getRequiredConverters())
      _typeConvertersMap.put(WeightLog.Dao::class, WeightLogDaoImpl.getRequiredConverters())
      // The key is the nested interface LettersToMyBaby.LettersToMyBabyDao and not the Impl class,
      // because that interface is the type getLettersToMyBabyDao exposes.
      _typeConvertersMap.put(LettersToMyBaby.LettersToMyBabyDao::class,
          LettersToMyBabyDaoImpl.getRequiredConverters())
      _typeConvertersMap.put(Article.Dao::class, ArticleDaoImpl.getRequiredConverters())
      _typeConvertersMap.put(PeriodCycle.PeriodCycleDao::class,
          PeriodCycleDaoImpl.getRequiredConverters())
      // TaskDao and TaskHistoryDao are top-level interfaces from the habit package, unlike most
      // keys, which are nested inside their entity class.
      _typeConvertersMap.put(TaskDao::class, TaskDaoImpl.getRequiredConverters())
      _typeConvertersMap.put(TaskHistoryDao::class, TaskHistoryDaoImpl.getRequiredConverters())
      _typeConvertersMap.put(SymptomLog.Dao::class, SymptomLogDaoImpl.getRequiredConverters())
      // StoryDao is likewise top-level, from the story package.
      _typeConvertersMap.put(StoryDao::class, StoryDaoImpl.getRequiredConverters())
      _typeConvertersMap.put(WellbeingAffirmation.WellbeingAffirmationDao::class,
          WellbeingAffirmationDaoImpl.getRequiredConverters())
      // The map is returned as built and nothing else holds onto it.
      return _typeConvertersMap
  }

  /**
   * Builds the object Room uses when opening the database file. It carries the schema version and
   * two identity hashes, and supplies the create, drop and migration hooks plus the schema check
   * for exactly the thirteen tables listed here.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version, the identity hash and the legacy identity hash. The
    // first hash string is also what createAllTables writes into room_master_table, so the two
    // copies must stay identical character for character.
    val _openDelegate = object : RoomOpenDelegate(9, "224b5f9bdc8d67dcd05f3803b83a7143", "7664df04f884a227139fb2b23f87411c") {
      // Creates the thirteen entity tables and records the identity hash. Every CREATE uses IF NOT
      // EXISTS, so a table already present is left as it is instead of raising an error. The
      // column lists here must match onValidateSchema exactly, including type, NOT NULL and
      // DEFAULT, or the later check reports a mismatch.
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT makes SQLite hand out ever-increasing ids that are not reused, even after
        // the highest row is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PeriodLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `periodSymptomMap` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BabyKick` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `kickCount` INTEGER NOT NULL)")
        // nameType is the only BabyName column without NOT NULL, so it may hold NULL;
        // onValidateSchema mirrors this with notNull false.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BabyName` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isMale` INTEGER NOT NULL, `nameType` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MomToDo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER, `category` TEXT NOT NULL, `todo` TEXT NOT NULL, `todoMap` TEXT, `checked` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WeightLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `weight` REAL NOT NULL, `week` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LettersToMyBaby` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note` TEXT NOT NULL, `imageList` TEXT NOT NULL, `date` INTEGER NOT NULL)")
        // Article's id has no AUTOINCREMENT and is named in a separate PRIMARY KEY clause, unlike
        // the integer keys of the other tables. Its references column gets the text '[]' when an
        // insert omits it, the same default the schema check expects.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `titleMap` TEXT, `section` TEXT NOT NULL, `localizedSection` TEXT, `sectionMap` TEXT, `category` TEXT NOT NULL, `localizedCategory` TEXT, `categoryMap` TEXT, `isPopular` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `textUrl` TEXT NOT NULL, `textUrlMap` TEXT, `thumbnailUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `stories` TEXT NOT NULL, `canSeePregnant` INTEGER NOT NULL, `canSeeNotPregnant` INTEGER NOT NULL, `canSeeWantPregnant` INTEGER NOT NULL, `readingDuration` INTEGER NOT NULL, `articleType` TEXT NOT NULL, `cycle` TEXT, `symptom` TEXT, `references` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`id`))")
        // lutealLength receives 14 when an insert leaves it out, and onValidateSchema expects that
        // default as the text "14".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PeriodCycle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDate` TEXT NOT NULL, `periodDayCount` INTEGER NOT NULL, `cycleCount` INTEGER NOT NULL, `periodDayList` TEXT NOT NULL, `lutealLength` INTEGER NOT NULL DEFAULT 14)")
        // Most of Task's scheduling columns (endDate, repeatInterval, repeatDays, reminderAt,
        // bgColor, numberOfRepetition) are nullable, while name, startDate, repeatType and
        // isDeleted must be set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT, `repeatType` TEXT NOT NULL, `repeatInterval` INTEGER, `repeatDays` TEXT, `reminderAt` INTEGER, `bgColor` INTEGER, `numberOfRepetition` INTEGER, `isDeleted` INTEGER NOT NULL)")
        // taskId carries no FOREIGN KEY clause, so SQLite does not tie it to a Task row, and
        // removing a Task leaves its TaskHistory rows in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TaskHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `taskStatus` TEXT NOT NULL, `taskDate` TEXT NOT NULL, `completionDate` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SymptomLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `symptoms` TEXT NOT NULL)")
        // articleId in Story is likewise a plain INTEGER with no foreign-key link to Article.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Story` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleId` INTEGER NOT NULL, `storyTitle` TEXT NOT NULL)")
        // The TEXT primary key means each affirmation's id is supplied as a string by the
        // inserting code, since SQLite assigns no value for it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WellbeingAffirmation` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `isBookmarked` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table stands outside the entity tables: dropAllTables does not drop it,
        // onValidateSchema does not check it, and the tracker and clearAllTables do not list it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '224b5f9bdc8d67dcd05f3803b83a7143')")
      }

      // Drops the thirteen entity tables in the same order they are created and keeps
      // room_master_table. IF EXISTS lets this run even when some of the tables are absent.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `PeriodLog`")
        connection.execSQL("DROP TABLE IF EXISTS `BabyKick`")
        connection.execSQL("DROP TABLE IF EXISTS `BabyName`")
        connection.execSQL("DROP TABLE IF EXISTS `MomToDo`")
        connection.execSQL("DROP TABLE IF EXISTS `WeightLog`")
        connection.execSQL("DROP TABLE IF EXISTS `LettersToMyBaby`")
        connection.execSQL("DROP TABLE IF EXISTS `Article`")
        connection.execSQL("DROP TABLE IF EXISTS `PeriodCycle`")
        connection.execSQL("DROP TABLE IF EXISTS `Task`")
        connection.execSQL("DROP TABLE IF EXISTS `TaskHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `SymptomLog`")
        connection.execSQL("DROP TABLE IF EXISTS `Story`")
        connection.execSQL("DROP TABLE IF EXISTS `WellbeingAffirmation`")
      }

      // No rows are seeded after creation, so every entity table starts empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // The invalidation tracker built by createInvalidationTracker is attached to this connection
      // here, which is how observers of the thirteen listed tables learn of later writes.
      public override fun onOpen(connection: SQLiteConnection) {
        // Base-class initialisation for the opened connection
        internalInitInvalidationTracker(connection)
      }

      // Any FTS sync triggers are removed before migrations alter tables; none of the thirteen
      // tables declared here is an FTS table.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Library hook run before migrations
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after migrations; onValidateSchema is what confirms the migrated tables have
      // the expected layout.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the live schema with the expected layout one table at a time, in creation order,
      // and returns at the first table that differs. The failure result holds a message with both
      // layouts, so it only ever describes one table. The result is valid only when all thirteen
      // tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column takes the name, SQL type, notNull, primary-key position (1 for the single key
        // column, 0 for the others), default text and origin. For example, id becomes Column("id",
        // "INTEGER", true, 1, null, ...), matching `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
        // in createAllTables.
        val _columnsPeriodLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPeriodLog.put("id", TableInfo.Column("id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodLog.put("date", TableInfo.Column("date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodLog.put("periodSymptomMap", TableInfo.Column("periodSymptomMap", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // PeriodLog declares no foreign keys and no indices, so both expected sets stay empty, as
        // they do for every table below.
        val _foreignKeysPeriodLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPeriodLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPeriodLog: TableInfo = TableInfo("PeriodLog", _columnsPeriodLog,
            _foreignKeysPeriodLog, _indicesPeriodLog)
        // read builds a TableInfo of the same shape from the PeriodLog table actually present in
        // the connected file.
        val _existingPeriodLog: TableInfo = read(connection, "PeriodLog")
        // On a mismatch, trimMargin strips everything up to each leading "|", so the message reads
        // "PeriodLog(life.femin.pregnancy.period.db.PeriodLog)." followed by an " Expected:" line
        // with the expected layout, a blank line, and a " Found:" line with the layout read from
        // disk.
        if (!_infoPeriodLog.equals(_existingPeriodLog)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |PeriodLog(life.femin.pregnancy.period.db.PeriodLog).
              | Expected:
              |""".trimMargin() + _infoPeriodLog + """
              |
              | Found:
              |""".trimMargin() + _existingPeriodLog)
        }
        // Every column of BabyKick except the key is an INTEGER that must be set, matching its
        // CREATE statement.
        val _columnsBabyKick: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBabyKick.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBabyKick.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBabyKick.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBabyKick.put("kickCount", TableInfo.Column("kickCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBabyKick: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBabyKick: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBabyKick: TableInfo = TableInfo("BabyKick", _columnsBabyKick, _foreignKeysBabyKick,
            _indicesBabyKick)
        val _existingBabyKick: TableInfo = read(connection, "BabyKick")
        if (!_infoBabyKick.equals(_existingBabyKick)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |BabyKick(life.femin.pregnancy.period.db.BabyKick).
              | Expected:
              |""".trimMargin() + _infoBabyKick + """
              |
              | Found:
              |""".trimMargin() + _existingBabyKick)
        }
        val _columnsBabyName: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBabyName.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBabyName.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBabyName.put("isMale", TableInfo.Column("isMale", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // notNull false here mirrors the missing NOT NULL on nameType in the BabyName table.
        _columnsBabyName.put("nameType", TableInfo.Column("nameType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBabyName: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBabyName: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBabyName: TableInfo = TableInfo("BabyName", _columnsBabyName, _foreignKeysBabyName,
            _indicesBabyName)
        val _existingBabyName: TableInfo = read(connection, "BabyName")
        if (!_infoBabyName.equals(_existingBabyName)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |BabyName(life.femin.pregnancy.period.db.BabyName).
              | Expected:
              |""".trimMargin() + _infoBabyName + """
              |
              | Found:
              |""".trimMargin() + _existingBabyName)
        }
        val _columnsMomToDo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMomToDo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // serverId is expected as a nullable INTEGER, matching MomToDo's CREATE statement where it
        // has no NOT NULL.
        _columnsMomToDo.put("serverId", TableInfo.Column("serverId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMomToDo.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMomToDo.put("todo", TableInfo.Column("todo", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMomToDo.put("todoMap", TableInfo.Column("todoMap", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMomToDo.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMomToDo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMomToDo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMomToDo: TableInfo = TableInfo("MomToDo", _columnsMomToDo, _foreignKeysMomToDo,
            _indicesMomToDo)
        val _existingMomToDo: TableInfo = read(connection, "MomToDo")
        if (!_infoMomToDo.equals(_existingMomToDo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |MomToDo(life.femin.pregnancy.period.db.MomToDo).
              | Expected:
              |""".trimMargin() + _infoMomToDo + """
              |
              | Found:
              |""".trimMargin() + _existingMomToDo)
        }
        val _columnsWeightLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeightLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightLog.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // weight is the only REAL column in the schema, so the expected type here must be "REAL"
        // rather than "INTEGER".
        _columnsWeightLog.put("weight", TableInfo.Column("weight", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightLog.put("week", TableInfo.Column("week", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeightLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeightLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeightLog: TableInfo = TableInfo("WeightLog", _columnsWeightLog,
            _foreignKeysWeightLog, _indicesWeightLog)
        val _existingWeightLog: TableInfo = read(connection, "WeightLog")
        if (!_infoWeightLog.equals(_existingWeightLog)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |WeightLog(life.femin.pregnancy.period.db.WeightLog).
              | Expected:
              |""".trimMargin() + _infoWeightLog + """
              |
              | Found:
              |""".trimMargin() + _existingWeightLog)
        }
        val _columnsLettersToMyBaby: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLettersToMyBaby.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLettersToMyBaby.put("note", TableInfo.Column("note", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // imageList is expected as TEXT and required, matching the LettersToMyBaby CREATE
        // statement.
        _columnsLettersToMyBaby.put("imageList", TableInfo.Column("imageList", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLettersToMyBaby.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLettersToMyBaby: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLettersToMyBaby: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLettersToMyBaby: TableInfo = TableInfo("LettersToMyBaby", _columnsLettersToMyBaby,
            _foreignKeysLettersToMyBaby, _indicesLettersToMyBaby)
        val _existingLettersToMyBaby: TableInfo = read(connection, "LettersToMyBaby")
        if (!_infoLettersToMyBaby.equals(_existingLettersToMyBaby)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |LettersToMyBaby(life.femin.pregnancy.period.db.LettersToMyBaby).
              | Expected:
              |""".trimMargin() + _infoLettersToMyBaby + """
              |
              | Found:
              |""".trimMargin() + _existingLettersToMyBaby)
        }
        // Article has twenty-five expected columns, and each must agree with its CREATE statement
        // in type, nullability and default.
        val _columnsArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsArticle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("titleMap", TableInfo.Column("titleMap", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("section", TableInfo.Column("section", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("localizedSection", TableInfo.Column("localizedSection", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("sectionMap", TableInfo.Column("sectionMap", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("localizedCategory", TableInfo.Column("localizedCategory", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("categoryMap", TableInfo.Column("categoryMap", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("isPopular", TableInfo.Column("isPopular", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("isRead", TableInfo.Column("isRead", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("textUrl", TableInfo.Column("textUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("textUrlMap", TableInfo.Column("textUrlMap", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("stories", TableInfo.Column("stories", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("canSeePregnant", TableInfo.Column("canSeePregnant", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("canSeeNotPregnant", TableInfo.Column("canSeeNotPregnant", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("canSeeWantPregnant", TableInfo.Column("canSeeWantPregnant", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("readingDuration", TableInfo.Column("readingDuration", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("articleType", TableInfo.Column("articleType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("cycle", TableInfo.Column("cycle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticle.put("symptom", TableInfo.Column("symptom", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The expected default is written with its SQL quotes, '[]', the same text as the DEFAULT
        // clause for references in createAllTables.
        _columnsArticle.put("references", TableInfo.Column("references", "TEXT", true, 0, "'[]'",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArticle: TableInfo = TableInfo("Article", _columnsArticle, _foreignKeysArticle,
            _indicesArticle)
        val _existingArticle: TableInfo = read(connection, "Article")
        if (!_infoArticle.equals(_existingArticle)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |Article(life.femin.pregnancy.period.db.Article).
              | Expected:
              |""".trimMargin() + _infoArticle + """
              |
              | Found:
              |""".trimMargin() + _existingArticle)
        }
        val _columnsPeriodCycle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPeriodCycle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodCycle.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodCycle.put("periodDayCount", TableInfo.Column("periodDayCount", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodCycle.put("cycleCount", TableInfo.Column("cycleCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPeriodCycle.put("periodDayList", TableInfo.Column("periodDayList", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // lutealLength's expected default "14" mirrors DEFAULT 14 in the PeriodCycle CREATE
        // statement; changing one without the other fails validation.
        _columnsPeriodCycle.put("lutealLength", TableInfo.Column("lutealLength", "INTEGER", true, 0,
            "14", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPeriodCycle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPeriodCycle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPeriodCycle: TableInfo = TableInfo("PeriodCycle", _columnsPeriodCycle,
            _foreignKeysPeriodCycle, _indicesPeriodCycle)
        val _existingPeriodCycle: TableInfo = read(connection, "PeriodCycle")
        if (!_infoPeriodCycle.equals(_existingPeriodCycle)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |PeriodCycle(life.femin.pregnancy.period.db.PeriodCycle).
              | Expected:
              |""".trimMargin() + _infoPeriodCycle + """
              |
              | Found:
              |""".trimMargin() + _existingPeriodCycle)
        }
        val _columnsTask: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTask.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("repeatType", TableInfo.Column("repeatType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("repeatInterval", TableInfo.Column("repeatInterval", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("repeatDays", TableInfo.Column("repeatDays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("reminderAt", TableInfo.Column("reminderAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("bgColor", TableInfo.Column("bgColor", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("numberOfRepetition", TableInfo.Column("numberOfRepetition", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTask: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTask: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Task layout is checked under the table name "Task", the name used in every other
        // table list.
        val _infoTask: TableInfo = TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask)
        val _existingTask: TableInfo = read(connection, "Task")
        if (!_infoTask.equals(_existingTask)) {
          // The message names the class life.femin.pregnancy.period.db.habit.HabitTask while the
          // table is called Task, so a mismatch here points to HabitTask.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |Task(life.femin.pregnancy.period.db.habit.HabitTask).
              | Expected:
              |""".trimMargin() + _infoTask + """
              |
              | Found:
              |""".trimMargin() + _existingTask)
        }
        val _columnsTaskHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTaskHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskHistory.put("taskId", TableInfo.Column("taskId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskHistory.put("taskStatus", TableInfo.Column("taskStatus", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskHistory.put("taskDate", TableInfo.Column("taskDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTaskHistory.put("completionDate", TableInfo.Column("completionDate", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTaskHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTaskHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTaskHistory: TableInfo = TableInfo("TaskHistory", _columnsTaskHistory,
            _foreignKeysTaskHistory, _indicesTaskHistory)
        val _existingTaskHistory: TableInfo = read(connection, "TaskHistory")
        if (!_infoTaskHistory.equals(_existingTaskHistory)) {
          // The TaskHistory message names its class in the habit package, next to HabitTask.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |TaskHistory(life.femin.pregnancy.period.db.habit.TaskHistory).
              | Expected:
              |""".trimMargin() + _infoTaskHistory + """
              |
              | Found:
              |""".trimMargin() + _existingTaskHistory)
        }
        val _columnsSymptomLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSymptomLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSymptomLog.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSymptomLog.put("symptoms", TableInfo.Column("symptoms", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSymptomLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSymptomLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSymptomLog: TableInfo = TableInfo("SymptomLog", _columnsSymptomLog,
            _foreignKeysSymptomLog, _indicesSymptomLog)
        val _existingSymptomLog: TableInfo = read(connection, "SymptomLog")
        if (!_infoSymptomLog.equals(_existingSymptomLog)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |SymptomLog(life.femin.pregnancy.period.db.SymptomLog).
              | Expected:
              |""".trimMargin() + _infoSymptomLog + """
              |
              | Found:
              |""".trimMargin() + _existingSymptomLog)
        }
        val _columnsStory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("articleId", TableInfo.Column("articleId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStory.put("storyTitle", TableInfo.Column("storyTitle", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStory: TableInfo = TableInfo("Story", _columnsStory, _foreignKeysStory,
            _indicesStory)
        val _existingStory: TableInfo = read(connection, "Story")
        if (!_infoStory.equals(_existingStory)) {
          // The Story message names its class in the story package.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |Story(life.femin.pregnancy.period.db.story.Story).
              | Expected:
              |""".trimMargin() + _infoStory + """
              |
              | Found:
              |""".trimMargin() + _existingStory)
        }
        val _columnsWellbeingAffirmation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key column here is TEXT with primary-key position 1; this is the only non-INTEGER
        // primary key among the thirteen tables.
        _columnsWellbeingAffirmation.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWellbeingAffirmation.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWellbeingAffirmation.put("isLiked", TableInfo.Column("isLiked", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWellbeingAffirmation.put("isBookmarked", TableInfo.Column("isBookmarked", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWellbeingAffirmation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWellbeingAffirmation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWellbeingAffirmation: TableInfo = TableInfo("WellbeingAffirmation",
            _columnsWellbeingAffirmation, _foreignKeysWellbeingAffirmation,
            _indicesWellbeingAffirmation)
        val _existingWellbeingAffirmation: TableInfo = read(connection, "WellbeingAffirmation")
        if (!_infoWellbeingAffirmation.equals(_existingWellbeingAffirmation)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |WellbeingAffirmation(life.femin.pregnancy.period.db.WellbeingAffirmation).
              | Expected:
              |""".trimMargin() + _infoWellbeingAffirmation + """
              |
              | Found:
              |""".trimMargin() + _existingWellbeingAffirmation)
        }
        // Reached only after all thirteen comparisons matched, so no message is given.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The delegate is returned without being stored; Room keeps what it needs from it.
    return _openDelegate
  }

  /**
   * Lists the tables the tracker watches for writes; with no shadow tables and no views, both maps
   * stay empty. Each name must match a table from createAllTables, and only the listed tables are
   * watched.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PeriodLog", "BabyKick",
        "BabyName", "MomToDo", "WeightLog", "LettersToMyBaby", "Article", "PeriodCycle", "Task",
        "TaskHistory", "SymptomLog", "Story", "WellbeingAffirmation")
  }

  /**
   * Deletes every row of the thirteen tables; none declares a foreign key.
   */
  public override fun clearAllTables() {
    // The false argument tells performClear that the tables have no foreign keys to account for.
    // room_master_table is not listed, so clearing leaves the stored identity hash in place.
    super.performClear(false, "PeriodLog", "BabyKick", "BabyName", "MomToDo", "WeightLog",
        "LettersToMyBaby", "Article", "PeriodCycle", "Task", "TaskHistory", "SymptomLog", "Story",
        "WellbeingAffirmation")
  }

  /**
   * No auto-migration spec classes are required, so this set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf<KClass<out AutoMigrationSpec>>()

  /**
   * Returns the migrations Room may apply to an older file, in ascending order from Migration1 to
   * Migration7; Room chooses among them by the start and end versions each one declares, aiming
   * for the version given in createOpenDelegate.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // A further migration has to be added to this list before Room can apply it.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(migrations.Migration1())
    _autoMigrations.add(migrations.Migration2())
    _autoMigrations.add(migrations.Migration3())
    _autoMigrations.add(migrations.Migration4())
    _autoMigrations.add(migrations.Migration5())
    _autoMigrations.add(migrations.Migration6())
    _autoMigrations.add(migrations.Migration7())
    // The list is returned as built, with seven entries.
    return _autoMigrations
  }

  /**
   * Each getter returns its Lazy's value, building the DAO on the first call and returning that
   * same object on every later call.
   */
  public override fun getPeriodLogDao(): PeriodLog.Dao = periodLogDao.value

  /**
   * The getter exposes BabyKickDaoImpl as the BabyKick.Dao interface, the type that keys its
   * converters in getRequiredTypeConverterClasses.
   */
  public override fun getBabyKickDao(): BabyKick.Dao = babyKickDao.value

  /**
   * Exposed as the nested BabyName.BabyNameDao interface, the same type that keys its entry in
   * getRequiredTypeConverterClasses.
   */
  public override fun getBabyNameDao(): BabyName.BabyNameDao = babyNameDao.value

  /**
   * Exposed as MomToDo.MomToDoDao, matching its converter-map key.
   */
  public override fun getMomToDoDao(): MomToDo.MomToDoDao = momToDoDao.value

  /**
   * Exposed as WeightLog.Dao, matching its converter-map key.
   */
  public override fun getWeightLogDao(): WeightLog.Dao = weightLogDao.value

  /**
   * Exposed as LettersToMyBaby.LettersToMyBabyDao, matching its converter-map key.
   */
  public override fun getLettersToMyBabyDao(): LettersToMyBaby.LettersToMyBabyDao =
      lettersToMyBabyDao.value

  /**
   * Exposed as Article.Dao, matching its converter-map key.
   */
  public override fun getArticleDao(): Article.Dao = articleDao.value

  /**
   * Exposed as PeriodCycle.PeriodCycleDao, matching its converter-map key.
   */
  public override fun getPeriodCycleDao(): PeriodCycle.PeriodCycleDao = periodCycleDao.value

  /**
   * Returns the app.habit.dao implementation under the TaskDao interface from the db.habit
   * package.
   */
  public override fun getTaskDao(): TaskDao = taskDao.value

  /**
   * Exposed as TaskHistoryDao, matching its converter-map key.
   */
  public override fun getTaskHistoryDao(): TaskHistoryDao = taskHistoryDao.value

  /**
   * Exposed as SymptomLog.Dao, matching its converter-map key.
   */
  public override fun getSymptomLogDao(): SymptomLog.Dao = symptomLogDao.value

  /**
   * Returns the app.story.dao implementation under the StoryDao interface from the db.story
   * package.
   */
  public override fun getStoryDao(): StoryDao = storyDao.value

  /**
   * Exposed as WellbeingAffirmation.WellbeingAffirmationDao, matching its converter-map key.
   */
  public override fun getWellbeingAffirmationDao(): WellbeingAffirmation.WellbeingAffirmationDao =
      wellbeingAffirmationDao.value
}
