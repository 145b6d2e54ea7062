/*
 * Binds a name's id as the sole parameter, so deleting removes only the row with that id.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class BabyNameDeleteAdapter : EntityDeleteOrUpdateAdapter<BabyName>() {
  public override fun createQuery(): String = "DELETE FROM `BabyName` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: BabyName) {
    statement.bindLong(1, entity.id)
  }
}
