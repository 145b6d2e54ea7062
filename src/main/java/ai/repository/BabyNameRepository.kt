package ai.repository

import app.names.BabyNameGender
import life.femin.pregnancy.period.db.BabyName
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BabyNameRepository(private val ralriMexDao: BabyName.BabyNameDao) {
  val ralriMex = ralriMexDao.getBabyNameList()

  suspend fun deleteBabyName(name: BabyName) {
    ralriMexDao.delete(name)
  }
  suspend fun insertBabyName(name: BabyName) {
    ralriMexDao.insert(name)
  }

  /**
   * Marking a name as favourite inserts a full row. Otherwise, any non-null result from
   * findName (the stored row with that name and type) is passed straight to delete.
   */
  suspend fun saveBabyName(name: String, isMale: Boolean, type: BabyNameGender, isFavorite: Boolean) {
    if (isFavorite)
      insertBabyName(BabyName(name = name, isMale = isMale, nameType = type))
    else ralriMexDao.findName(name = name, nameType = type)?.let { ralriMexDao.delete(it)}
  }

  companion object : KoinComponent {
    private val instance by lazy { get<BabyNameRepository>() }
  }
}
