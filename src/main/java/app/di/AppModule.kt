package app.di

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.preferences.CrashReporter
import habit.TaskRepository
import helper.HelperFactoryResult
import kotlinx.serialization.json.Json
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.db.habit.TaskDao
import notifications.NotificationScheduler
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

// Adds the Task and TaskHistory tables.
val migration1To2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Column names, types, nullability and defaults must match what Room expects for version
        // 2, or opening the database fails after migrating. IF NOT EXISTS keeps a rerun from
        // failing.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `Task` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `name` TEXT NOT NULL,
                `startDate` TEXT NOT NULL,
                `endDate` TEXT,
                `repeatType` TEXT NOT NULL,
                `repeatInterval` INTEGER,
                `repeatDays` TEXT,
                `reminderAt` INTEGER,
                `bgColor` INTEGER,
                `numberOfRepetition` INTEGER,
                `isDeleted` INTEGER NOT NULL DEFAULT 0 -- varsayılan değeri 0 olarak ayarla
            )
        """.trimIndent()
        )

        // taskId has no foreign key here, so history rows can point at a Task id that no longer
        // exists.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `TaskHistory` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `taskId` INTEGER NOT NULL,
                `taskStatus` TEXT NOT NULL,
                `taskDate` TEXT NOT NULL,
                `completionDate` TEXT NOT NULL
            )
        """.trimIndent()
        )
    }
}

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
        // defaults. Values equal to their defaults are left out when encoding.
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
}

fun getModule() = appModule
