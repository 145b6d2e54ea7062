/*
 * Builds the DELETE that WellbeingAffirmationDaoImpl.delete runs. The string id is its only
 * parameter, so no other field affects which row goes.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class WellbeingAffirmationDeleteAdapter() : EntityDeleteOrUpdateAdapter<WellbeingAffirmation>() {
  protected override fun createQuery(): String = "DELETE FROM `WellbeingAffirmation` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: WellbeingAffirmation) {
    statement.bindText(1, entity.id)
  }
}
