/*
 * Builds a plain INSERT of all four columns. When the id clashes with an existing key, the insert
 * fails, and the upsert adapter then runs the update instead.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class WellbeingAffirmationInsertAdapter() : EntityInsertAdapter<WellbeingAffirmation>()
    {
  protected override fun createQuery(): String = "INSERT INTO `WellbeingAffirmation` (`id`,`text`,`isLiked`,`isBookmarked`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: WellbeingAffirmation) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.text)
    // Booleans are stored as 1 or 0, so isLiked true binds 1.
    val _tmp: Int = if (entity.isLiked) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    val _tmp_1: Int = if (entity.isBookmarked) 1 else 0
    statement.bindLong(4, _tmp_1.toLong())
  }
}
