/*
 * Builds the INSERT behind WeightLogDaoImpl.insert and binds id, date, weight and week in that
 * order.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class WeightLogInsertAdapter() : EntityInsertAdapter<WeightLog>() {
  /**
   * nullif turns an id of 0 into NULL so the database picks the key. OR ABORT makes a duplicate
   * key throw.
   */
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `WeightLog` (`id`,`date`,`weight`,`week`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: WeightLog) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.date)
    statement.bindDouble(3, entity.weight.toDouble())
    statement.bindLong(4, entity.week.toLong())
  }
}
