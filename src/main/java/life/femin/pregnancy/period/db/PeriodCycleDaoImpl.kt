/*
 * Stores and reads PeriodCycle rows in the six-column PeriodCycle table through a RoomDatabase.
 * Both kinds of write go through adapters that bind each field to a numbered placeholder, and one
 * shared ArticleConverters turns the start date and the day list into text. Each write call runs
 * in a write transaction from performSuspending. Reads run the same select and rebuild each row by
 * column name, either once on demand or as a Flow that reruns whenever the PeriodCycle table
 * changes.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import converters.ArticleConverters
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * Row mapping for PeriodCycle. The date and the day list are stored as text produced by
 * ArticleConverters.
 */
public class PeriodCycleDaoImpl(
    private val database: RoomDatabase,
) : PeriodCycle.PeriodCycleDao {
    /**
     * One instance serves both writers and both readers, so dates written with dateToString and
     * dateListToString are read back by stringToDate and stringToDateList; changing only one side
     * of that text format leaves stored rows unreadable.
     */
    private val converters = ArticleConverters()

    /**
     * Used by insert and insertCycles; for a list it binds and runs the statement once per cycle.
     */
    private val insertionAdapter =
        object : EntityInsertAdapter<PeriodCycle>() {
            // An id of 0 becomes NULL through nullif, so the database assigns the key. OR ABORT
            // throws on a constraint clash.
            override fun createQuery(): String = "INSERT OR ABORT INTO `PeriodCycle` (`id`,`startDate`,`periodDayCount`,`cycleCount`,`periodDayList`,`lutealLength`) VALUES (nullif(?, 0),?,?,?,?,?)"

            // Placeholder numbers follow the column list in createQuery, so reordering those
            // columns needs the same reorder here.
            override fun bind(
                statement: SQLiteStatement,
                entity: PeriodCycle,
            ) {
                // With nullif, a cycle with id 0 gets a new key, while id 5 is stored as 5 and
                // aborts if a row with id 5 already exists.
                statement.bindLong(1, entity.id)
                statement.bindText(2, converters.dateToString(entity.startDate))
                // Int fields are widened to Long for binding. The readers narrow them back with
                // toInt, which keeps only the low 32 bits if a stored value is out of Int range.
                statement.bindLong(3, entity.periodDayCount.toLong())
                statement.bindLong(4, entity.cycleCount.toLong())
                // The whole day list goes into one text column, so every write replaces the stored
                // list rather than adding to it.
                statement.bindText(5, converters.dateListToString(entity.periodDayList))
                statement.bindLong(6, entity.lutealLength.toLong())
            }
        }
    /**
     * Used by update. A cycle whose id matches no row changes nothing and raises no error.
     */
    private val updateAdapter =
        object : EntityDeleteOrUpdateAdapter<PeriodCycle>() {
            // The id is set to the value it is matched by. Rows are updated in place and never
            // re-keyed.
            override fun createQuery(): String = "UPDATE OR ABORT `PeriodCycle` SET `id` = ?,`startDate` = ?,`periodDayCount` = ?,`cycleCount` = ?,`periodDayList` = ?,`lutealLength` = ? WHERE `id` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: PeriodCycle,
            ) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, converters.dateToString(entity.startDate))
                statement.bindLong(3, entity.periodDayCount.toLong())
                statement.bindLong(4, entity.cycleCount.toLong())
                statement.bindText(5, converters.dateListToString(entity.periodDayList))
                statement.bindLong(6, entity.lutealLength.toLong())
                // This binds the WHERE id = ? placeholder and must follow the six SET values.
                statement.bindLong(7, entity.id)
            }
        }

    override suspend fun deleteAllCycles() {
        // This removes every row at once; there is no filter. A single step() runs the DELETE.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("delete from PeriodCycle")
            // A DELETE returns no rows, so the Boolean from step is ignored; finally closes the
            // statement even when step throws.
            try {
                statement.step()
            } finally {
                statement.close()
            }
            // This gives the block a Unit result for performSuspending.
            Unit
        }
    }

    /**
     * An empty list binds nothing and leaves the table unchanged.
     */
    override suspend fun insertCycles(cycles: List<PeriodCycle>) {
        // The whole list is inserted inside one transaction. If any row aborts, the exception
        // undoes the rows already inserted.
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, cycles)
        }
    }

    /**
     * The key the database assigns is not returned, so a caller that needs it must read the rows
     * back.
     */
    override suspend fun insert(cycle: PeriodCycle) {
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, cycle)
        }
    }

    override suspend fun update(cycle: PeriodCycle) {
        // The explicit Unit type makes the block discard the changed-row count that handle
        // returns.
        performSuspending<Unit>(database, false, true) { connection ->
            updateAdapter.handle(connection, cycle)
        }
    }

    /**
     * One-shot read that returns the current rows without ordering, unlike the Flow in
     * getAllPeriodCycles.
     */
    override suspend fun getSuspendPeriodCycles(): List<PeriodCycle> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("select * from PeriodCycle")
            try {
                // Indices are looked up by name once before the loop, so the column order of
                // select * does not matter, and a missing column throws before any row is read.
                val indexOfId = getColumnIndexOrThrow(statement, "id")
                val indexOfStartDate = getColumnIndexOrThrow(statement, "startDate")
                val indexOfPeriodDayCount = getColumnIndexOrThrow(statement, "periodDayCount")
                val indexOfCycleCount = getColumnIndexOrThrow(statement, "cycleCount")
                val indexOfPeriodDayList = getColumnIndexOrThrow(statement, "periodDayList")
                val indexOfLutealLength = getColumnIndexOrThrow(statement, "lutealLength")
                // An empty table gives an empty list, not null.
                val result: MutableList<PeriodCycle> = mutableListOf()
                while (statement.step()) {
                    val id = statement.getLong(indexOfId)
                    val startDateText = statement.getText(indexOfStartDate)
                    // startDate is non-null in PeriodCycle. Text the converter cannot turn into a
                    // date throws here and fails the whole read.
                    val startDate: LocalDate =
                        converters.stringToDate(startDateText)
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    val periodDayCount = statement.getLong(indexOfPeriodDayCount).toInt()
                    val cycleCount = statement.getLong(indexOfCycleCount).toInt()
                    val periodDayListText = statement.getText(indexOfPeriodDayList)
                    val periodDayList = converters.stringToDateList(periodDayListText)
                    val lutealLength = statement.getLong(indexOfLutealLength).toInt()
                    result.add(PeriodCycle(id, startDate, periodDayCount, cycleCount, periodDayList, lutealLength))
                }
                result
            } finally {
                // Runs in finally, so the statement is closed after the list is built and also
                // when a row throws.
                statement.close()
            }
        }

    /**
     * createFlow watches the PeriodCycle table, so each change to it from insert, update or
     * deleteAllCycles reruns this block and emits a fresh list. The mapping below repeats
     * getSuspendPeriodCycles line for line, so a column change must be made in both.
     */
    override fun getAllPeriodCycles(): Flow<List<PeriodCycle>> =
        createFlow(database, false, arrayOf("PeriodCycle")) { connection ->
            val statement = connection.prepare("select * from PeriodCycle")
            try {
                val indexOfId = getColumnIndexOrThrow(statement, "id")
                val indexOfStartDate = getColumnIndexOrThrow(statement, "startDate")
                val indexOfPeriodDayCount = getColumnIndexOrThrow(statement, "periodDayCount")
                val indexOfCycleCount = getColumnIndexOrThrow(statement, "cycleCount")
                val indexOfPeriodDayList = getColumnIndexOrThrow(statement, "periodDayList")
                val indexOfLutealLength = getColumnIndexOrThrow(statement, "lutealLength")
                val result: MutableList<PeriodCycle> = mutableListOf()
                while (statement.step()) {
                    val id = statement.getLong(indexOfId)
                    val startDateText = statement.getText(indexOfStartDate)
                    // A date that fails to parse throws here, so one bad row fails every emission
                    // until the row is fixed.
                    val startDate: LocalDate =
                        converters.stringToDate(startDateText)
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    val periodDayCount = statement.getLong(indexOfPeriodDayCount).toInt()
                    val cycleCount = statement.getLong(indexOfCycleCount).toInt()
                    val periodDayListText = statement.getText(indexOfPeriodDayList)
                    val periodDayList = converters.stringToDateList(periodDayListText)
                    val lutealLength = statement.getLong(indexOfLutealLength).toInt()
                    result.add(PeriodCycle(id, startDate, periodDayCount, cycleCount, periodDayList, lutealLength))
                }
                result
            } finally {
                statement.close()
            }
        }

    companion object {
        /**
         * No converter classes are listed because conversion goes through the ArticleConverters
         * instance this class creates itself.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
