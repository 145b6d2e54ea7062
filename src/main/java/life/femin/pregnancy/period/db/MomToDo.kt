/*
 * Keeps the mother's to-do items in a Room table, each tagged with a category, an optional server
 * id and a checked flag. The same class can also be decoded by kotlinx.serialization. The nested
 * DAO writes rows, streams the whole list and looks up one row by server id.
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
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import life.femin.pregnancy.period.data.model.mom.momtodolist.MomToDoCategory

@Serializable
@Keep
@Entity(tableName = "mom_todo_croq_v2")
data class MomToDo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "server_id") val serverId: Long? = null,
    @ColumnInfo(name = "category") val category: MomToDoCategory,
    @ColumnInfo(name = "todo") var todo: String,
    @ColumnInfo(name = "todo_map") @SerialName("todo_map") val todoMap: Map<String, String>?,
    @ColumnInfo(name = "checked") var checked: Boolean = false,
) {
    @Dao
    interface MomToDoDao {
        @Insert
        suspend fun insert(momToDo: MomToDo)

        @Update
        suspend fun update(momToDo: MomToDo)

        @Delete
        suspend fun delete(momToDo: MomToDo)

        /**
         * SQLite sorts NULL below every value, so rows with no server_id come last in this
         * descending order.
         */
        @Query("SELECT * FROM mom_todo_croq_v2 ORDER BY server_id DESC")
        fun getMomToDoList(): Flow<List<MomToDo>>

        /**
         * A row whose server_id is null never matches, since = against NULL is never true; if
         * several rows share a server_id, which one is returned is not fixed.
         */
        @Query("SELECT * FROM mom_todo_croq_v2 WHERE server_id =:id")
        suspend fun getMomToDoById(id: Long): MomToDo?
    }
}
