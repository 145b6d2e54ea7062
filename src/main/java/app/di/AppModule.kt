package app.di

import ai.repository.AIRepository
import ai.repository.ArticlesRepository
import ai.repository.BabyNameRepository
import ai.repository.HabitRepository
import ai.repository.KickCounterRepository
import ai.repository.LettersToMyBabyRepository
import ai.repository.MomToDoRepository
import ai.repository.PeriodRepository
import ai.repository.PregnancyCardStore
import ai.repository.PregnancyRepository
import ai.repository.TrackerRepository
import ai.repository.WeightLogRepository
import ai.repository.WellbeingRepository
import androidx.room.Room
import app.db.migration.migration1To2
import app.preferences.AppPreferences
import app.preferences.CrashReporter
import app.preferences.PeriodPredictor
import app.preferences.PregnancyNotifier
import habit.TaskRepository
import helper.HelperFactoryResult
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.db.habit.TaskDao
import notifications.NotificationScheduler
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

private val appModule = module {
    single {
        // Changing this name opens a new, empty database. Only the 1 to 2 migration is registered,
        // so no other version change has a path.
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, "woman-health-db")
            .addMigrations(migration1To2)
            .build()
    }

    single {
        // Unknown JSON keys are dropped. Nulls or unknown enum values fall back to property
        // defaults. Values equal to their defaults are left out when encoding. AppPreferences,
        // ArticlesRepository, WellbeingRepository, PregnancyCardStore and AIRepository all resolve
        // this instance, so a change here reaches every one of them.
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = false
        }
    }

    // Needs a TaskDao definition in the graph, or resolving TaskRepository fails at runtime.
    single { TaskRepository(get<TaskDao>()) }
    singleOf(::NotificationScheduler)
    single { CrashReporter }
    singleOf(::HelperFactoryResult)

    // AppPreferences resolves only the JSON instance and the preferences store. PeriodPredictor,
    // PeriodRepository, WellbeingRepository and others resolve AppPreferences. If AppPreferences
    // resolved any of those, creating either side would need the other first and could never
    // finish.
    singleOf(::AppPreferences)
    singleOf(::ArticlesRepository)
    singleOf(::WellbeingRepository)
    singleOf(::PregnancyCardStore)
    // PeriodPredictor is looked up when this definition runs, not when it is declared, so its
    // entry can appear further down the list.
    singleOf(::PeriodRepository)
    singleOf(::PeriodPredictor)
    singleOf(::KickCounterRepository)
    singleOf(::BabyNameRepository)
    singleOf(::WeightLogRepository)
    singleOf(::MomToDoRepository)
    singleOf(::LettersToMyBabyRepository)
    singleOf(::HabitRepository)
    singleOf(::TrackerRepository)
    singleOf(::PregnancyRepository)
    singleOf(::AIRepository)
    // Resolving PregnancyNotifier resolves WellbeingRepository, PeriodPredictor, AppPreferences and
    // TaskDao first; through WellbeingRepository that also pulls in the JSON instance and the
    // affirmation DAO.
    singleOf(::PregnancyNotifier)

    // Every DAO comes from the one AppDatabase, so none can be built unless it resolves. Being
    // singletons, the DAOs shared by several consumers (SymptomLog.Dao by ArticlesRepository,
    // PeriodRepository and AIRepository; TaskDao by HabitRepository and PregnancyNotifier) are the
    // same instance for each.
    single { get<AppDatabase>().getPeriodLogDao() }
    single { get<AppDatabase>().getBabyKickDao() }
    single { get<AppDatabase>().getBabyNameDao() }
    single { get<AppDatabase>().getMomToDoDao() }
    single { get<AppDatabase>().getWeightLogDao() }
    single { get<AppDatabase>().getArticleDao() }
    single { get<AppDatabase>().getLettersToMyBabyDao() }
    single { get<AppDatabase>().getPeriodCycleDao() }
    single { get<AppDatabase>().getTaskDao() }
    single { get<AppDatabase>().getTaskHistoryDao() }
    single { get<AppDatabase>().getSymptomLogDao() }
    single { get<AppDatabase>().getStoryDao() }
    single { get<AppDatabase>().getWellbeingAffirmationDao() }
}

fun getModule() = appModule

/** The module above under the name the application loads it by. */
object AppModule { val module get() = appModule }
