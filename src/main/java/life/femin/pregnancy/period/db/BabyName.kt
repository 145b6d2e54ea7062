package life.femin.pregnancy.period.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import app.names.BabyNameGender

@Keep
@Entity(tableName = "baby_name")
data class BabyName(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "isMale") var isMale: Boolean,
    @ColumnInfo(name = "nameType") var nameType: BabyNameGender? = null
) {
    @Dao
    interface BabyNameDao {
        @Insert
        suspend fun insert(babyName: BabyName)

        /**
         * BabyNameDaoImpl answers this with the stored row that has this name and nameType, or
         * null when there is none; BabyNameRepository deletes that row to unfavourite a name.
         */
        @Query("SELECT * FROM baby_name WHERE name = :name AND nameType = :nameType LIMIT 1")
        suspend fun findName(name: String, nameType: BabyNameGender): BabyName?

        @Delete
        suspend fun delete(babyName: BabyName)

        /**
         * Rows whose nameType is null are filtered out, so names stored through insert() with the
         * default nameType never appear here.
         */
        @Query("SELECT * FROM baby_name WHERE nameType IS NOT NULL ORDER BY name ASC")
        fun getBabyNameList(): Flow<List<BabyName>>
    }
}
