/*
 * Forwards single BabyKick records to the DAO's insert and delete, while kicks exposes whatever
 * list the DAO's getBabyKickList returns.
 */
package ai.repository

import life.femin.pregnancy.period.db.BabyKick
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class KickCounterRepository(private val kickCounterDao: BabyKick.Dao) {

    val kicks = kickCounterDao.getBabyKickList()

    suspend fun deleteKick(kick: BabyKick) {
        kickCounterDao.delete(kick)
    }
    suspend fun addKick(kick: BabyKick) {
        kickCounterDao.insert(kick)
    }

    companion object : KoinComponent {
        private val instance by lazy { get<KickCounterRepository>() }
    }
}
