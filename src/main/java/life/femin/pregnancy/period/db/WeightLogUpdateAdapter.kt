/*
 * Builds the UPDATE that rewrites every column of one WeightLog row, chosen by its id.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class WeightLogUpdateAdapter() : EntityDeleteOrUpdateAdapter<WeightLog>() {
  protected override fun createQuery(): String = "UPDATE OR ABORT `WeightLog` SET `id` = ?,`date` = ?,`weight` = ?,`week` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: WeightLog) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.date)
    statement.bindDouble(3, entity.weight.toDouble())
    statement.bindLong(4, entity.week.toLong())
    // The id is bound twice, as the new value and as the WHERE key. Since both are the same, this
    // path never changes a row's key.
    statement.bindLong(5, entity.id)
  }
}
