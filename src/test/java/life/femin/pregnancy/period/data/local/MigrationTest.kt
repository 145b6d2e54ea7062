/*
 * Checks that a database at version 1 upgrades without losing rows. Room first creates the current
 * schema and a kick row and a weight row are written. The file is then stripped back to a
 * version-1 shape through the open helper. Opening the same file again makes Room run the upgrade,
 * after which the old rows must read back, the habit table must accept a row, and the file must
 * report version 9.
 */
package life.femin.pregnancy.period.data.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.db.migration.migration1To2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.db.BabyKick
import life.femin.pregnancy.period.db.WeightLog
import life.femin.pregnancy.period.db.habit.HabitTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reminder.ReminderFrequency

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Same file name on each call, so the second open reopens the database that the first one
     * wrote.
     */
    private fun open() = Room.databaseBuilder(context, AppDatabase::class.java, "woman-health-db")
        .addMigrations(migration1To2).build()

    @Test
    fun versionOneDatabaseKeepsItsRowsAndGainsTheHabitTables() = runBlocking {
        // A version-1 file: the tables without Task and TaskHistory, with rows, and no Room identity yet.
        open().apply {
            getBabyKickDao().insert(BabyKick(date = 1_000, duration = 60_000, kickCount = 5))
            getWeightLogDao().insert(WeightLog(date = 10, weight = 60f, week = 20))
            openHelper.writableDatabase.run {
                execSQL("DROP TABLE Task")
                execSQL("DROP TABLE TaskHistory")
                execSQL("DROP TABLE room_master_table")
                // Setting the user version to 1 makes the next open treat the file as version 1
                // and migrate it.
                version = 1
            }
            close()
        }

        val db = open()
        assertEquals(listOf(5), db.getBabyKickDao().getBabyKickList().first().map { it.kickCount })
        assertEquals(listOf(60f), db.getWeightLogDao().getSuspendWeightLogs().map { it.weight })
        // The insert succeeds only if the upgrade recreated Task; its isDeleted column must
        // default to false.
        val id = db.getTaskDao().insert(HabitTask(name = "Stretch", startDate = LocalDate(2024, 1, 1), repeatType = ReminderFrequency.DAILY))
        assertEquals(false, db.getTaskDao().getTaskById(id)!!.isDeleted)
        assertEquals(9, db.openHelper.readableDatabase.version)
        db.close()
    }
}
