/*
 * Acts as a per-category callback that toggles a tapped symptom: it flips the symptom's name in
 * the view model's day-detail list for this category and its id in the selected-id set, pushes
 * both back to the view model, then plays a long-press haptic. Every call also sets the dialog
 * flag to true.
 */
package welvovo

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import model.Symptom
import model.SymptomCategory
import app.period.viewmodel.PeriodViewModel

class SymptomToggleHandler(
    private val viewModel: PeriodViewModel,
    private val symptomCategory: SymptomCategory,
    private val clickedSymptomCategoryDialog: MutableState<Boolean>,
    private val hapticFeedback: HapticFeedback,
) : (Symptom) -> Unit {
    override fun invoke(symptom: Symptom) {
        onSymptomToggled(symptom)
    }
    fun onSymptomToggled(symptom: Symptom) {
        clickedSymptomCategoryDialog.value = true
        // Work on a copy of symptom keys for this category
        val currentList = viewModel._dayDetailsMap
            .getOrDefault(symptomCategory, ArrayList())
            .toMutableList()
        // A name already present is removed (first occurrence only); otherwise it is appended, so
        // two calls restore the list.
        if (currentList.contains(symptom.name)) {
            currentList.remove(symptom.name)
        } else {
            currentList.add(symptom.name)
        }
        // The edited copy reaches the view model only through putDayDetail.
        viewModel.putDayDetail(Pair(symptomCategory, currentList))

        // Update the ViewModel's record of selected symptom IDs
        val updatedSymptomIdsSet = viewModel.selectedSymptomIds
        if (updatedSymptomIdsSet.contains(symptom.id)) {
            updatedSymptomIdsSet.remove(symptom.id)
        } else {
            updatedSymptomIdsSet.add(symptom.id)
        }

        // Send the updated ids to the ViewModel
        viewModel.addSymptomIds(updatedSymptomIdsSet.toMutableList())
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
