/*
 * Exercises the period log, period cycle, symptom log and weight log DAOs of AppDatabase under
 * Robolectric, on a database opened with migration1To2 and closed after each test. Each test
 * writes rows and reads them back through suspend queries or a flow's first emission. It checks
 * that converted columns such as symptom maps and day lists survive, and that update and delete
 * act on the stored row.
 */
package life.femin.pregnancy.period.data.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.db.migration.migration1To2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.db.PeriodCycle
import life.femin.pregnancy.period.db.PeriodLog
import life.femin.pregnancy.period.db.SymptomLog
import life.femin.pregnancy.period.db.WeightLog
import model.SymptomCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Periods, symptoms and weight through the DAOs of the app's database; their repositories wait for
// AppPreferences and the period screens.
@RunWith(RobolectricTestRunner::class)
class TrackerTablesTest {
    private val db = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java, "woman-health-db"
    ).addMigrations(migration1To2).build()

    @After
    fun close() = db.close()

    @Test
    fun periodLogKeepsItsSymptomMapAndIsFoundByDate() = runBlocking {
        val dao = db.getPeriodLogDao()
        val day = LocalDate(2024, 3, 9)
        // The map is keyed by SymptomCategory and holds string lists, so both entries go through
        // its converter.
        dao.insert(PeriodLog(date = day, periodSymptomMap = mapOf(SymptomCategory.Water to listOf("6"), SymptomCategory.Notes to listOf("tired"))))

        val stored = dao.getSuspendPeriodLogByDate(day)!!
        assertEquals(listOf("6"), stored.periodSymptomMap[SymptomCategory.Water])
        assertEquals(listOf("tired"), stored.periodSymptomMap[SymptomCategory.Notes])
        assertEquals(listOf(day), dao.getPeriodLogDateList().first())
        // A date with no log gives null, not an empty log.
        assertNull(dao.getSuspendPeriodLogByDate(LocalDate(2024, 3, 10)))
    }

    @Test
    fun periodCyclesKeepTheirDaysAndAreDeletedTogether() = runBlocking {
        val dao = db.getPeriodCycleDao()
        val start = LocalDate(2024, 2, 1)
        // periodDayCount is 2, and the list holds both days: the start and the day after it.
        dao.insertCycles(listOf(PeriodCycle(startDate = start, periodDayCount = 2, periodDayList = mutableListOf(start, LocalDate(2024, 2, 2)))))

        val cycle = dao.getSuspendPeriodCycles().single()
        assertEquals(listOf(start, LocalDate(2024, 2, 2)), cycle.periodDayList)
        // lutealLength was not passed to the constructor, so 14 is its default, stored and read
        // back.
        assertEquals(14, cycle.lutealLength)

        dao.deleteAllCycles()
        assertEquals(emptyList<PeriodCycle>(), dao.getAllPeriodCycles().first())
    }

    @Test
    fun symptomLogIsUpdatedInPlace() = runBlocking {
        val dao = db.getSymptomLogDao()
        // The same date value is the lookup key on the next line.
        dao.insert(SymptomLog(date = 1_709_942_400_000, symptoms = mutableListOf(3, 5)))
        val stored = dao.getSuspendSymptomLogByDate(1_709_942_400_000)!!

        // copy keeps stored.id, so update rewrites that row and no second row appears.
        dao.update(stored.copy(symptoms = mutableListOf(5)))
        // Positional arguments in the order id, date, symptoms.
        assertEquals(listOf(SymptomLog(stored.id, 1_709_942_400_000, mutableListOf(5))), dao.getAllSymptomLogs().first())
    }

    @Test
    fun weightLogsAreStoredUpdatedAndDeleted() = runBlocking {
        val dao = db.getWeightLogDao()
        dao.insert(WeightLog(date = 10, weight = 61.5f, week = 12))
        val stored = dao.getSuspendWeightLogs().single()

        // The update replaces only the weight; the flow then yields the single changed row.
        dao.update(stored.copy(weight = 62f))
        assertEquals(listOf(stored.copy(weight = 62f)), dao.getWeightLogs().first())
        // Deleting by the stored entity, key included, leaves no rows.
        dao.delete(stored)
        assertEquals(emptyList<WeightLog>(), dao.getSuspendWeightLogs())
    }
}
