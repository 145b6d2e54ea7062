/*
 * A Room migration from schema 1 to 2 that creates two empty tables and leaves every existing
 * table and row as it was. Room applies it only when it is registered on the database builder.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Adds the Task and TaskHistory tables.
val migration1To2 = object : Migration(1, 2) {
    // Creates Task and then TaskHistory; an exception from either call ends the migration. Rows in
    // Task that are inserted without isDeleted get 0.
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
