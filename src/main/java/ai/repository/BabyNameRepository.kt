package ai.repository

import app.names.BabyNameGender
import life.femin.pregnancy.period.db.BabyName
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BabyNameRepository(private val ralriMexDao: BabyName.Dao) {
  val ralriMex = ralriMexDao.getBabyNameList()

  suspend fun deleteBabyName(name: BabyName) {
    ralriMexDao.delete(name)
  }
  suspend fun insertBabyName(name: BabyName) {
    ralriMexDao.insert(name)
  }

  /**
   * A direct entry inserts a full row with the favourite flag. Otherwise, any non-null result from
   * insertName is passed straight to delete.
   */
  suspend fun saveBabyName(name: String, isDirect: Boolean, type: BabyNameGender, isFavorite: Boolean) {
    if (isDirect)
      insertBabyName(BabyName(name = name, isFavorite = isFavorite, type = type))
    else ralriMexDao.insertName(name = name, type = type)?.let { ralriMexDao.delete(name = it)}
  }

  companion object : KoinComponent {
    private val instance by lazy { get<BabyNameRepository>() }
  }
}
