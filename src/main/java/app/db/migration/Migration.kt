/*
 * Base class for a migration between startVersion and endVersion. Subclasses override one of the
 * two migrate overloads. A SupportSQLiteConnection is unwrapped and passed to the database
 * overload. Any other connection throws unless the connection overload is overridden, and the
 * database overload throws if it is not overridden.
 */
package app.db.migration

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Migration(
    @JvmField
    val startVersion: Int,
    @JvmField
    val endVersion: Int,
) {
   open fun migrate(connection: SQLiteConnection) {
       if (connection is SupportSQLiteConnection) {
           migrate(connection.db)
       } else {
           throw NotImplementedError(
               "Migration functionality with a provided SQLiteDriver requires overriding the " +
                   "migrate(SQLiteConnection) function."
           )
       }
   }

    open fun migrate(db: SupportSQLiteDatabase) {
        throw NotImplementedError(
            "Migration functionality with a SupportSQLiteDatabase (without a provided " +
                "SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function."
        )
    }
}
