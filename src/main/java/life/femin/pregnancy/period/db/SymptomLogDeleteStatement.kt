/*
 * Deletes one SymptomLog row by binding the entity's id to the single WHERE parameter; the date
 * and symptoms fields are ignored.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
internal class SymptomLogDeleteStatement : EntityDeleteOrUpdateAdapter<SymptomLog>() {
  protected override fun createQuery(): String = "DELETE FROM `SymptomLog` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: SymptomLog) {
    statement.bindLong(1, entity.id)
  }
}
