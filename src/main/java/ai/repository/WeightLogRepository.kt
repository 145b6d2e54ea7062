/*
 * Stores weight logs and shows them in the user's chosen unit. weightLogs wraps the DAO flow in
 * WeightLogFlow, whose collector maps each emitted list through toDisplayWeight, so stored rows
 * stay unchanged while readers get converted values. saveWeightLog inserts the row and, when
 * tracker info exists, also copies that weight into it.
 */
package ai.repository

import app.preferences.AppPreferences
import app.preferences.toDisplayWeight
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.femin.pregnancy.period.db.WeightLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class WeightLogRepository(
  private val weightLogDao: WeightLog.Dao,
  private val configManager: AppPreferences,
) {

  val weightLogs: Flow<List<WeightLog>> = WeightLogFlow(weightLogDao.getWeightLogs(), this)

  suspend fun deleteWeightLog(weight: WeightLog) {
    weightLogDao.delete(weight)
  }
  suspend fun saveWeightLog(weight: WeightLog) {
    weightLogDao.insert(weight)
    // When no tracker info is stored, only the insert happens; otherwise the log's weight value is
    // written into currentWeightInKg unchanged.
    configManager.getWeightTrackerInfo()?.let {
      it.currentWeightInKg = weight.weight
      configManager.setWeightTrackerInfo(it)
    }
  }

  private class WeightLogFlow(
    private val source: Flow<List<WeightLog>>,
    private val repository: WeightLogRepository,
  ) : Flow<List<WeightLog>> {

    override suspend fun collect(collector: FlowCollector<List<WeightLog>>) {
      // Each collect call wraps its own collector and collects the DAO source separately.
      source.collect(WeightLogCollector(collector, repository))
    }
    private class WeightLogCollector(
      private val collector: FlowCollector<List<WeightLog>>,
      private val repository: WeightLogRepository,
    ) : FlowCollector<List<WeightLog>> {

      // Re-emits every log with its weight converted to the configured unit.
      override suspend fun emit(value: List<WeightLog>) {
        // The unit is read on each emission, so a unit change takes effect from the next list the
        // DAO emits.
        val unitType = repository.configManager.unitType
        collector.emit(
          value.map { it.copy(weight = it.weight.toDisplayWeight(unitType)) }
        )
      }
    }
  }
  companion object : KoinComponent {
    private val instance by lazy { get<WeightLogRepository>() }
  }
}
