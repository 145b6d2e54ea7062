/*
 * Deletes one PeriodLog row by binding the entity's id to the single WHERE parameter; every other
 * field of the entity is ignored.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
internal class PeriodLogDeleteStatement : EntityDeleteOrUpdateAdapter<PeriodLog>() {
  protected override fun createQuery(): String = "DELETE FROM `PeriodLog` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: PeriodLog) {
    statement.bindLong(1, entity.id)
  }
}
