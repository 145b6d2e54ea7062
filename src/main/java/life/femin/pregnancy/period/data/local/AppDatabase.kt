/*
 * Declares the Room database: the thirteen entity tables, the schema version and one abstract
 * accessor per DAO, which Room's generated subclass implements.
 */
package life.femin.pregnancy.period.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import life.femin.pregnancy.period.db.Article
import life.femin.pregnancy.period.db.BabyKick
import life.femin.pregnancy.period.db.BabyName
import life.femin.pregnancy.period.db.LettersToMyBaby
import life.femin.pregnancy.period.db.MomToDo
import life.femin.pregnancy.period.db.PeriodCycle
import life.femin.pregnancy.period.db.PeriodLog
import life.femin.pregnancy.period.db.SymptomLog
import life.femin.pregnancy.period.db.WeightLog
import life.femin.pregnancy.period.db.WellbeingAffirmation
import life.femin.pregnancy.period.db.habit.HabitTask
import life.femin.pregnancy.period.db.habit.TaskDao
import life.femin.pregnancy.period.db.habit.TaskHistory
import life.femin.pregnancy.period.db.habit.TaskHistoryDao
import life.femin.pregnancy.period.db.story.Story
import life.femin.pregnancy.period.db.story.StoryDao

/**
 * The app's Room database; Room.databaseBuilder builds AppDatabase_Impl, which holds the schema
 * of version 9 and one instance of each DAO.
 */
@Database(
    entities = [
        PeriodLog::class, BabyKick::class, BabyName::class, MomToDo::class, WeightLog::class,
        LettersToMyBaby::class, Article::class, PeriodCycle::class, HabitTask::class,
        TaskHistory::class, SymptomLog::class, Story::class, WellbeingAffirmation::class,
    ],
    version = 9,
)
/**
 * Room builds the subclass, so this class stays abstract and is never constructed directly. Any
 * change to an entity's columns changes the schema that Room checks against version 9 when the
 * database opens, so such a change needs a higher version.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Most DAOs are nested in their entity class; TaskDao, TaskHistoryDao and StoryDao are
     * imported as types of their own.
     */
    abstract fun getPeriodLogDao(): PeriodLog.Dao

    abstract fun getBabyKickDao(): BabyKick.Dao

    abstract fun getBabyNameDao(): BabyName.BabyNameDao

    abstract fun getMomToDoDao(): MomToDo.MomToDoDao

    abstract fun getWeightLogDao(): WeightLog.Dao

    abstract fun getLettersToMyBabyDao(): LettersToMyBaby.LettersToMyBabyDao

    abstract fun getArticleDao(): Article.Dao

    abstract fun getPeriodCycleDao(): PeriodCycle.PeriodCycleDao

    abstract fun getTaskDao(): TaskDao

    abstract fun getTaskHistoryDao(): TaskHistoryDao

    abstract fun getSymptomLogDao(): SymptomLog.Dao

    abstract fun getStoryDao(): StoryDao

    abstract fun getWellbeingAffirmationDao(): WellbeingAffirmation.WellbeingAffirmationDao
}
