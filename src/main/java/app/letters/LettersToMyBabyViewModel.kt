/*
 * Connects the letters screen to LettersToMyBabyRepository. The letter list is passed straight
 * through from the repository flow. Each write (save, delete, archive) is launched in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. The selected letter starts as
 * null and is exposed read-only through selected.
 */
package app.letters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.db.LettersToMyBaby
import ai.repository.LettersToMyBabyRepository

class LettersToMyBabyViewModel(
    private val repository: LettersToMyBabyRepository
) : ViewModel() {

    val letters: Flow<List<LettersToMyBaby>> = repository.letters

    // --- Selected letter state ---
    private val selectedLetter = MutableStateFlow<LettersToMyBaby?>(null)
    val selected: StateFlow<LettersToMyBaby?> = selectedLetter.asStateFlow()

    // --- Selected and pending letter updates merged into one flow ---
    private val pendingAction = MutableStateFlow<LettersToMyBaby?>(null)
    private val uiState: Flow<LettersToMyBaby?> = merge(selectedLetter, pendingAction)

    /**
     * Returns the launched Job, so a caller can join it before relying on the insert having
     * finished.
     */
    fun saveLetter(letter: LettersToMyBaby): Job =
        viewModelScope.launch {
            repository.insertLetter(letter)
        }

    fun deleteLetter(letter: LettersToMyBaby): Job =
        viewModelScope.launch {
            repository.deleteLetter(letter)
        }

    /**
     * Emitting a letter equal to the current value produces no new emission, because StateFlow
     * conflates equal values. Passing null clears the selection.
     */
    fun setSelectedLetter(letter: LettersToMyBaby?) {
        viewModelScope.launch {
            selectedLetter.emit(letter)
        }
    }

    /**
     * Passes the given letter to updateLetter as it is, without changing any of its fields.
     */
    fun archiveLetter(letter: LettersToMyBaby): Job =
        viewModelScope.launch {
            repository.updateLetter(letter)
        }
}
