/*
 * Passes letter records straight through to the LettersToMyBaby DAO, logging each one at debug
 * level before the delete, insert or update call. letters is the DAO's list flow, so observers see
 * changes only through what that flow emits.
 */
package ai.repository

import kotlinx.coroutines.flow.Flow
import life.femin.pregnancy.period.db.LettersToMyBaby
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LettersToMyBabyRepository(
  private val lettersToMyBabyDao: LettersToMyBaby.LettersToMyBabyDao,
) {
  private val TAG = "LettersToMyBabyRepository"
  /**
   * Taken from the DAO once at construction, so every reader of letters shares this one flow
   * object.
   */
  val letters: Flow<List<LettersToMyBaby>> = lettersToMyBabyDao.getLettersToMyBabyList()

  suspend fun deleteLetter(letter: LettersToMyBaby) {
    Logger.logDebug(TAG, "delete: $letter")
    lettersToMyBabyDao.delete(letter)
  }
  suspend fun insertLetter(letter: LettersToMyBaby) {
    Logger.logDebug(TAG, "insert: $letter")
    lettersToMyBabyDao.insert(letter)
  }
  suspend fun updateLetter(letter: LettersToMyBaby) {
    Logger.logDebug(TAG, "update: $letter")
    lettersToMyBabyDao.update(letter)
  }

  companion object : KoinComponent {
    private val instance by lazy { get<LettersToMyBabyRepository>() }
  }
}
