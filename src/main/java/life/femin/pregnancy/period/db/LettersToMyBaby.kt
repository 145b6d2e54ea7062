/*
 * Keeps notes written to the baby, each with images and a date, in a Room table. The nested DAO
 * adds, edits and removes letters, and streams them newest date first.
 */
package life.femin.pregnancy.period.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import app.share.ShareUri

/**
 * Room has no built-in mapping for lists, so imageList can only be stored through a type converter
 * registered on the database.
 */
@Keep
@Entity(tableName = "letters_to_my_baby")
data class LettersToMyBaby(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "note") val note: String,
    @ColumnInfo(name = "image_list") val imageList: List<ShareUri>,
    @ColumnInfo(name = "date") val date: Long
) {
    @Dao
    interface LettersToMyBabyDao {
        @Insert
        suspend fun insert(LettersToMyBaby: LettersToMyBaby)

        @Delete
        suspend fun delete(LettersToMyBaby: LettersToMyBaby)

        /**
         * Update and delete find the row by id, so the letter passed in must carry its stored id;
         * an id that matches no row changes nothing.
         */
        @Update
        suspend fun update(LettersToMyBaby: LettersToMyBaby)

        @Query("SELECT * FROM letters_to_my_baby ORDER BY date DESC")
        fun getLettersToMyBabyList(): Flow<List<LettersToMyBaby>>
    }
}
