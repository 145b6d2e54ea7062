/*
 * Binds a kick's id as the only parameter, so Room's delete handling removes just the row with
 * that id.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class BabyKickDeleteAdapter : EntityDeleteOrUpdateAdapter<BabyKick>() {
  public override fun createQuery(): String = "DELETE FROM `BabyKick` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: BabyKick) {
    statement.bindLong(1, entity.id)
  }
}
