package life.femin.pregnancy.period.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class BabyKickInsertAdapter : EntityInsertAdapter<BabyKick>() {
  // an id of 0 is stored as NULL so that the row gets a new id
  public override fun createQuery(): String =
      "INSERT OR ABORT INTO `BabyKick` (`id`,`date`,`duration`,`kickCount`) VALUES (nullif(?, 0),?,?,?)"

  /**
   * Parameter order must match the column list in createQuery. kickCount is widened to Long here
   * and read back with toInt.
   */
  public override fun bind(statement: SQLiteStatement, entity: BabyKick) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.date)
    statement.bindLong(3, entity.duration)
    statement.bindLong(4, entity.kickCount.toLong())
  }
}
