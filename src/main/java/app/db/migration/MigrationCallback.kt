/*
 * Migration hook whose defaults do nothing. A SupportSQLiteConnection's database goes to the
 * database overload, and other connections are silently ignored.
 */
package app.db.migration

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

interface MigrationCallback {
    fun migrate(connection: SQLiteConnection) {
        if (connection is SupportSQLiteConnection) {
            migrate(connection.db)
        }
    }

    fun migrate(db: SupportSQLiteDatabase) {}
}
