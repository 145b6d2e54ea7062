/*
 * Binds only the id into the DELETE, so the row with that id is removed whatever its other fields
 * hold.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class WeightLogDeleteAdapter() : EntityDeleteOrUpdateAdapter<WeightLog>() {
  protected override fun createQuery(): String = "DELETE FROM `WeightLog` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: WeightLog) {
    statement.bindLong(1, entity.id)
  }
}
