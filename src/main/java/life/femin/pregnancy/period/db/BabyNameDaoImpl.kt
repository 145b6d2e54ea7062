/*
 * Stores and reads BabyName rows through Room. On the way in, the nullable nameType becomes text
 * and the isMale flag becomes 1 or 0, and both are turned back on the way out. Writes run as
 * suspending transactions through the insert adapter built in init and the delete adapter. The
 * list is a Flow that Room re-runs when BabyName changes, while findName is a one-shot read-only
 * lookup. The two conversion functions must stay exact inverses, since both readers decode stored
 * text with stringToBabyNameGender.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import app.names.BabyNameGender

class BabyNameDaoImpl(__db: RoomDatabase) : BabyName.BabyNameDao {

    private val db: RoomDatabase
    private val insertAdapter: EntityInsertAdapter<BabyName>
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<BabyName>

    init {
        db = __db
        insertAdapter = object : EntityInsertAdapter<BabyName>() {
            // an id of 0 is stored as NULL so that the row gets a new id
            public override fun createQuery(): String =
                "INSERT OR ABORT INTO `BabyName` (`id`,`name`,`isMale`,`nameType`) VALUES (nullif(?, 0),?,?,?)"

            public override fun bind(statement: SQLiteStatement, entity: BabyName) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.name)
                // Booleans are stored as integers, true as 1 and false as 0, and the readers turn
                // them back with a non-zero test.
                statement.bindLong(3, (if (entity.isMale) 1 else 0).toLong())
                val nameType = entity.nameType
                // A missing nameType is written as SQL NULL rather than text, and the readers map
                // NULL back to null.
                if (nameType == null) {
                    statement.bindNull(4)
                    return
                }
                statement.bindText(4, babyNameGenderToString(nameType))
            }
        }
        deleteAdapter = BabyNameDeleteAdapter()
    }

    override suspend fun delete(insert: BabyName) {
        performSuspending<Unit>(db, false, true) { _connection ->
            deleteAdapter.handle(_connection, insert)
        }
    }

    override fun getBabyNameList(): Flow<List<BabyName>> {
        val sql = "select * from BabyName"
        // There is no ORDER BY, so the list comes in whatever order SQLite returns. A single row
        // with unrecognised nameType text makes stringToBabyNameGender throw, which fails the
        // whole emission.
        return createFlow(db, false, arrayOf("BabyName")) { _connection ->
            val statement = _connection.prepare(sql)
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val isMaleIndex = getColumnIndexOrThrow(statement, "isMale")
                val nameTypeIndex = getColumnIndexOrThrow(statement, "nameType")
                val result: MutableList<BabyName> = ArrayList()
                while (statement.step()) {
                    val id = statement.getLong(idIndex)
                    val name = statement.getText(nameIndex)
                    val isMale = statement.getLong(isMaleIndex).toInt() != 0
                    val nameType = if (statement.isNull(nameTypeIndex)) {
                        null
                    } else {
                        stringToBabyNameGender(statement.getText(nameTypeIndex))
                    }
                    result.add(BabyName(id, name, isMale, nameType))
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun findName(name: String, nameType: BabyNameGender): BabyName? {
        val sql = "select * from BabyName where name = ? and nameType = ? limit 1"
        // Runs read-only and outside a transaction, as it only selects, and returns null when
        // nothing matches.
        return performSuspending(db, true, false) { _connection ->
            val statement = _connection.prepare(sql)
            try {
                statement.bindText(1, name)
                // The type is compared as its stored text, so rows whose nameType is NULL never
                // match, because NULL = 'American' is not true in SQL.
                statement.bindText(2, babyNameGenderToString(nameType))
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val isMaleIndex = getColumnIndexOrThrow(statement, "isMale")
                val nameTypeIndex = getColumnIndexOrThrow(statement, "nameType")
                val result: BabyName?
                if (statement.step()) {
                    val id = statement.getLong(idIndex)
                    val foundName = statement.getText(nameIndex)
                    val isMale = statement.getLong(isMaleIndex).toInt() != 0
                    val foundNameType = if (statement.isNull(nameTypeIndex)) {
                        null
                    } else {
                        stringToBabyNameGender(statement.getText(nameTypeIndex))
                    }
                    result = BabyName(id, foundName, isMale, foundNameType)
                } else {
                    result = null
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun insert(name: BabyName) {
        performSuspending(db, false, true) { _connection ->
            insertAdapter.insert(_connection, name)
        }
    }

    /**
     * Each constant maps to the exact text of its name, for example BabyNameGender.Korean to
     * "Korean", and that text is what the nameType column holds. The when has no else, so a new
     * constant stops this from compiling until a branch is added.
     */
    fun babyNameGenderToString(value: BabyNameGender): String = when (value) {
        BabyNameGender.American -> "American"
        BabyNameGender.British -> "British"
        BabyNameGender.German -> "German"
        BabyNameGender.French -> "French"
        BabyNameGender.Arabic -> "Arabic"
        BabyNameGender.Spanish -> "Spanish"
        BabyNameGender.Portuguese -> "Portuguese"
        BabyNameGender.Italian -> "Italian"
        BabyNameGender.Turkish -> "Turkish"
        BabyNameGender.Russian -> "Russian"
        BabyNameGender.Scandinavian -> "Scandinavian"
        BabyNameGender.Chinese -> "Chinese"
        BabyNameGender.Korean -> "Korean"
        BabyNameGender.Indian -> "Indian"
        BabyNameGender.Mexican -> "Mexican"
    }

    /**
     * Reverses babyNameGenderToString, so "Korean" gives BabyNameGender.Korean. Matching is exact
     * and case-sensitive, so "korean", or a new constant with no branch of its own here, falls to
     * else and throws.
     */
    fun stringToBabyNameGender(value: String): BabyNameGender = when (value) {
        "Indian" -> BabyNameGender.Indian
        "Korean" -> BabyNameGender.Korean
        "Chinese" -> BabyNameGender.Chinese
        "American" -> BabyNameGender.American
        "Mexican" -> BabyNameGender.Mexican
        "Portuguese" -> BabyNameGender.Portuguese
        "Russian" -> BabyNameGender.Russian
        "Italian" -> BabyNameGender.Italian
        "Spanish" -> BabyNameGender.Spanish
        "Turkish" -> BabyNameGender.Turkish
        "Scandinavian" -> BabyNameGender.Scandinavian
        "British" -> BabyNameGender.British
        "Arabic" -> BabyNameGender.Arabic
        "French" -> BabyNameGender.French
        "German" -> BabyNameGender.German
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    companion object {
        // No type converters have to be supplied from outside.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
