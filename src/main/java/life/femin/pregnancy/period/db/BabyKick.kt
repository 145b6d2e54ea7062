/*
 * Keeps kick-counting sessions (date, duration and count) in a Room table, with a nested DAO that
 * adds and removes rows and streams them newest date first.
 */
package life.femin.pregnancy.period.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Keep
@Entity(tableName = "baby_kick")
data class BabyKick(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,

    @ColumnInfo(name = "date") var date: Long,
    @ColumnInfo(name = "duration") var duration: Long,
    @ColumnInfo(name = "kick_count") var kickCount: Int
) {
    @androidx.room.Dao
    @Keep
    interface Dao {
        /**
         * With autoGenerate, an id of 0 counts as unset, so Room gives each inserted row a fresh
         * key.
         */
        @Insert
        suspend fun insert(BabyKick: BabyKick)

        @Delete
        suspend fun delete(BabyKick: BabyKick)

        @Query("SELECT * FROM baby_kick ORDER BY date DESC")
        fun getBabyKickList(): Flow<List<BabyKick>>
    }
}
