/*
 * Builds the UPDATE used by WellbeingAffirmationDaoImpl.update and as the fallback half of its
 * upsert. It rewrites the text and both flags of the row that has the given id.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class WellbeingAffirmationUpdateAdapter() : EntityDeleteOrUpdateAdapter<WellbeingAffirmation>()
    {
  protected override fun createQuery(): String = "UPDATE `WellbeingAffirmation` SET `id` = ?,`text` = ?,`isLiked` = ?,`isBookmarked` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: WellbeingAffirmation) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.text)
    val _tmp: Int = if (entity.isLiked) 1 else 0
    statement.bindLong(3, _tmp.toLong())
    val _tmp_1: Int = if (entity.isBookmarked) 1 else 0
    statement.bindLong(4, _tmp_1.toLong())
    // The id fills both the SET and the WHERE parameter, so the key stays the same. A row that
    // does not exist stays absent.
    statement.bindText(5, entity.id)
  }
}
