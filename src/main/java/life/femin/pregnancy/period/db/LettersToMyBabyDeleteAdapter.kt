/*
 * Binds only the letter's id, so deletion ignores note, images and date and removes the row with
 * that id.
 */
package life.femin.pregnancy.period.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class LettersToMyBabyDeleteAdapter : EntityDeleteOrUpdateAdapter<LettersToMyBaby>() {
  public override fun createQuery(): String = "DELETE FROM `LettersToMyBaby` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: LettersToMyBaby) {
    statement.bindLong(1, entity.id)
  }
}
