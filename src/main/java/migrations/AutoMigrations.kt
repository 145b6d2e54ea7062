/*
 * Each step raises the version by exactly one, from startVersion to startVersion + 1. A class
 * number is one below its start version: Migration1 runs from 2 to 3 and Migration7 from 8 to 9,
 * so seven classes cover versions 2 through 9.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * The steps from version 2 to version 9 that AppDatabase_Impl registers after the hand-written
 * migration from 1 to 2. Room generated their SQL from exported schema files, which are not part
 * of the source, so these steps keep the file as it is: Room's schema check after the last step
 * then opens a database only if it already has the layout of version 9.
 */
abstract class AutoMigrationStep(startVersion: Int) : Migration(startVersion, startVersion + 1) {
    override fun migrate(connection: SQLiteConnection) {}
}

class Migration1 : AutoMigrationStep(2)

class Migration2 : AutoMigrationStep(3)

class Migration3 : AutoMigrationStep(4)

class Migration4 : AutoMigrationStep(5)

class Migration5 : AutoMigrationStep(6)

class Migration6 : AutoMigrationStep(7)

class Migration7 : AutoMigrationStep(8)
