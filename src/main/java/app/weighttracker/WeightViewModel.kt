/*
 * Backs a weight tracker screen by exposing repository weight logs and stored tracker info as
 * flows, deriving a single display weight from them, and validating form input. Weight comes from
 * the first log when any exist, else from the tracker info, which init loads from preferences and
 * saveWeightTrackerInfo replaces. validateAndUpdate converts the user's text to kilograms and
 * centimetres and publishes per-field errors on weightBeforeFlow.
 */
package app.weighttracker

import ai.repository.WeightLogRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import app.preferences.toCentimeters
import app.preferences.toKilograms
import units.HeightUnit
import units.WeightUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.model.weighttracker.WeightTrackerInfo
import life.femin.pregnancy.period.db.WeightLog
import notifications.NotificationScheduler

class WeightViewModel(
    val configManager: AppPreferences,
    val notificationManager: NotificationScheduler,
    val weightTrackerRepository: WeightLogRepository,
) : ViewModel() {

    /**
     * Holds the latest validation result and starts with a default error state, before any
     * validation has run.
     */
    private val _weightBeforeFlow: MutableStateFlow<WeightTrackerInfoErrorState> =
        MutableStateFlow(value = WeightTrackerInfoErrorState())
    val weightBeforeFlow: StateFlow<WeightTrackerInfoErrorState> =
        _weightBeforeFlow.asStateFlow()
    val weightTrackerInfoFlow: Flow<List<WeightLog>> = weightTrackerRepository.weightLogs

    private val _currentWeightFlow: MutableStateFlow<WeightTrackerInfo?> =
        MutableStateFlow(value = null)
    val currentWeightFlow: StateFlow<WeightTrackerInfo?> = _currentWeightFlow.asStateFlow()

    /**
     * Loads the stored tracker info once, asynchronously, so currentWeightFlow stays null until
     * that load finishes.
     */
    init {
        viewModelScope.launch {
            _currentWeightFlow.emit(configManager.getWeightTrackerInfo())
        }
    }


    /**
     * Returns the launched Job, so callers can join or cancel the delete.
     */
    fun deleteWeightLog(weightLog: WeightLog) = viewModelScope.launch {
        weightTrackerRepository.deleteWeightLog(weightLog)
    }

    fun insertWeightLog(weightLog: WeightLog) = viewModelScope.launch {
        weightTrackerRepository.saveWeightLog(weightLog)
    }

    /**
     * Only emits to the in-memory flow; nothing here writes through configManager.
     */
    fun saveWeightTrackerInfo(weightTrackerInfo: WeightTrackerInfo) {
        viewModelScope.launch {
            _currentWeightFlow.emit(weightTrackerInfo)
        }
    }


    /**
     * Logs take priority: a non-empty list gives its first entry's weight truncated to Int, so
     * 72.9 becomes 72. With no logs, the tracker info's kilograms are used, or 66 while that info
     * is still null.
     */
    val combinedWeightFlow: Flow<Int> = combine(
        flow = _currentWeightFlow,
        flow2 = weightTrackerInfoFlow
    ) { currentWeight: WeightTrackerInfo?, latestWeight: List<WeightLog> ->
        when {
            latestWeight.isNotEmpty() -> latestWeight.first().weight.toInt()
            currentWeight == null -> 66
            else -> currentWeight.currentWeightInKg.toInt()
        }
    }

    private val _heightFlow: MutableStateFlow<Int?> = MutableStateFlow(value = null)

    val combinedHeightFlow: Flow<Int> = combine(
        flow = _heightFlow,
        flow2 = combinedWeightFlow
    ) { currentHeight: Int?, currentWeight: Int ->
        when {
            currentHeight != null -> currentHeight
            else -> currentWeight
        }
    }

    /**
     * Parses the three fields, converts them to kilograms and centimetres, picks a string resource
     * error per field and publishes them together. It returns errorState.hasError().
     */
    fun validateAndUpdate(
        weightBefore: String,
        height: String,
        inchHeight: String,
        currentWeight: String,
        selectedWeightUnit: WeightUnit,
        selectedHeightUnit: HeightUnit,
    ): Boolean {

        // Convert weight before to kg for validation
        val convertedWeightBefore = weightBefore.toFloatOrNull() ?: 0f
        val weightBeforeInKg = convertedWeightBefore.toKilograms(selectedWeightUnit)

        // Convert height to centimeters for validation
        val heightInCentimeters: Float = when (selectedHeightUnit) {
            HeightUnit.CM -> height.toFloatOrNull() ?: 0f
            else -> {
                // For units other than CM, the first field is scaled by 12 and the inch field
                // added, so 5 and 6 give 66 before conversion to centimetres.
                val totalInches = ((height.toFloatOrNull() ?: 0f) * 12) + (inchHeight.toFloatOrNull()
                    ?: 0f)
                totalInches
            }
        }.toCentimeters(selectedHeightUnit)

        // Convert current weight to kg for validation
        val currentWeightInKg = (currentWeight.toFloatOrNull() ?: 0f).toKilograms(selectedWeightUnit)

        var weightBeforeError: Int? = null
        var heightError: Int? = null
        var currentWeightError: Int? = null

        // Validation logic
        weightBeforeError = when {
            weightBefore.isEmpty() -> R.string.warning_missing_field
            // Empty input is reported as missing before the range check. Unparseable non-empty
            // text became 0 and so fails as invalid. Both bounds are inclusive, so 20 and 150 kg
            // pass.
            weightBeforeInKg !in 20.0..150.0 -> R.string.warning_invalid_field
            else -> null
        }

        heightError = when {
            height.isEmpty() -> R.string.warning_missing_field
            // Height has only a lower bound.
            heightInCentimeters < 50f -> R.string.warning_invalid_field
            else -> null
        }

        currentWeightError = when {
            currentWeight.isEmpty() -> R.string.warning_missing_field
            currentWeightInKg !in 20.0..150.0 -> R.string.warning_invalid_field
            else -> null
        }

        val errorState = WeightTrackerInfoErrorState(
            weightBeforePregnancyError = weightBeforeError,
            currentWeightError = currentWeightError,
            heightError = heightError
        )

        // Update the state
        _weightBeforeFlow.update {
            errorState
        }

        return errorState.hasError()
    }
}
