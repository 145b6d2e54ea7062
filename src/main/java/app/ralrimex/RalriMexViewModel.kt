/*
 * Exposes the repository's ralriMex names through two filtered flows and forwards inserts, deletes
 * and saves to the repository. Each filter reads a private MutableStateFlow whose setter emits in
 * viewModelScope, and combine re-runs that filter whenever the names or the selection change.
 */
package app.ralrimex

import ai.repository.BabyNameRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.names.BabyNameGender
import app.names.NameTypeSelection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.db.BabyName

class RalriMexViewModel(private val repository: BabyNameRepository) : ViewModel() {
    private val allNames = repository.ralriMex
    private val nameTypeState = MutableStateFlow<NameTypeSelection?>(null)
    val nameTypeFlow = nameTypeState.asStateFlow()
    private val visibleState = MutableStateFlow(true)
    val visibleFlow = visibleState.asStateFlow()

    /**
     * visibleFlow starts true, so until setVisible(false) only names whose isMale is true pass.
     */
    val maleNames = visibleFlow.combine(allNames) { male, names ->
        names.filter { it.isMale == male }
    }

    /**
     * Until setNameType is called the selection is null, so each name's nameType is compared with
     * null.
     */
    val filteredNames = allNames.combine(nameTypeState) { names, nameType ->
        names.filter { it.nameType == nameType?.nameType }
    }

    /**
     * Returns the launched Job, so a caller can wait for the insert to finish.
     */
    fun addBabyName(babyName: BabyName) = viewModelScope.launch {
        repository.insertBabyName(babyName)
    }

    fun deleteBabyName(babyName: BabyName) = viewModelScope.launch {
        repository.deleteBabyName(babyName)
    }

    fun setVisible(visible: Boolean) {
        viewModelScope.launch {
            visibleState.emit(visible)
        }
    }

    fun setNameType(names: NameTypeSelection) {
        viewModelScope.launch {
            nameTypeState.emit(names)
        }
    }

    fun saveBabyName(name: String, isMale: Boolean, nameType: BabyNameGender, isFavorite: Boolean) =
        viewModelScope.launch {
            repository.saveBabyName(name, isMale, nameType, isFavorite)
        }
}
