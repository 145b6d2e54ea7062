/*
 * Connects the checklist UI to the to-do repository. It republishes the repository's flows and
 * launches each write in viewModelScope. A private boolean flow, exposed as dialogVisible, is set
 * true after an insert and recomputed on each emission of the stored to-dos, so whichever update
 * happens last decides its value.
 */
package app.checklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ai.repository.MomToDoRepository

import life.femin.pregnancy.period.data.model.mom.momtodolist.MomToDoCategory

import life.femin.pregnancy.period.db.MomToDo

class ChecklistViewModel(private val repository: MomToDoRepository) :
    ViewModel() {
    private val _busy = MutableStateFlow(false)
    val dialogVisible = _busy.asStateFlow()
    val selectedCategory = repository.selectedCategory.asStateFlow()
    val toDos = repository.visibleTodos
    private val items = repository.daoTodos


    init {
        viewModelScope.launch {
            // Runs to completion before collection begins, since both steps share one coroutine.
            repository.loadTodos()
            // Busy once exactly three to-dos are checked
            items.collectLatest { it ->
                _busy.value = it.count { todo -> todo.checked } == 3
            }
        }

    }

    fun dismissDialog() {
        _busy.value = false
    }

    fun addToDo(momToDo: MomToDo) = viewModelScope.launch {
        repository.insertTodo(momToDo)
        // Set only after insertTodo returns, so a later items emission can turn it back off.
        _busy.value = true
    }

    fun deleteToDo(momToDo: MomToDo) = viewModelScope.launch {
        repository.deleteTodo(momToDo)
    }

    fun selectCategory(category: MomToDoCategory?) {
        repository.setSelectedCategory(category)
    }

    fun setChecked(momToDo: MomToDo, bool: Boolean) = viewModelScope.launch {
        repository.updateTodo(momToDo, bool)
    }

}
