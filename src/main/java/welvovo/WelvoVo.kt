/*
 * Shows the dialog that matches the chosen symptom category and passes it the symptom's string. On
 * submit, each dialog saves the entered value under its category for the currently selected date
 * through the view model, then closes. Cancelling only closes the dialog.
 */
package welvovo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.period.viewmodel.PeriodViewModel
import dalnolor.dialog.DialogSymptomWater
import dalnolor.dialog.SymptomNotesDialog
import dalnolor.dialog.SymptomSleepDialog
import dalnolor.dialog.DialogSymptomWeight as SymptomWeightDialog
import model.SymptomCategory as SymptomType

@Composable
fun WelvoVoDialogs(
    symptom: Pair<SymptomType, String>?,
    onCloseDialog: () -> Unit,
    periodViewModel: PeriodViewModel,
) {
    val currentMonthState = periodViewModel.selectedDateStateFlow.collectAsState()
    // Reads currentMonthState when it is called, so the save uses the date selected at submit
    // time.
    fun submitSymptom(sc: SymptomType, value: String) {
        periodViewModel.saveDayDetails(
            currentMonthState.value,
            Pair(sc, listOf(value))
        )
        onCloseDialog.invoke()
    }
    // A null symptom means no dialog is open. Categories other than these four draw nothing.
    if (symptom != null) {
        when (symptom.first) {
            SymptomType.Water -> DialogSymptomWater(symptom.second, ::submitSymptom, onCloseDialog)
            SymptomType.Sleep -> SymptomSleepDialog(symptom.second, ::submitSymptom, onCloseDialog)
            SymptomType.Notes -> SymptomNotesDialog(symptom.second, ::submitSymptom, onCloseDialog)
            SymptomType.Weight -> SymptomWeightDialog(symptom.second, ::submitSymptom, onCloseDialog)
            else -> {}
        }
    }
}
