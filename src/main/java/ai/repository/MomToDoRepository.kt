/*
 * Serves the to-do list for one selected category by merging to-dos decoded from a bundled JSON
 * content file with rows kept in a DAO. loadTodos fills an in-memory flow, and visibleTodos
 * recomputes whenever that flow, the category or the DAO flow changes. The first toggle of a
 * bundled to-do writes a copy to the DAO, and that stored row is shown from then on.
 */
package ai.repository

import app.content.ContentFiles
import app.context.AppContextHolder
import locale.util.LocaleUtils
import logging.Logger
import life.femin.pregnancy.period.data.model.mom.momtodolist.MomToDoCategory
import life.femin.pregnancy.period.db.MomToDo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent

class MomToDoRepository(
    private val momToDoDao: MomToDo.MomToDoDao,
) {
    private val tag = "MomToDoRepository"

    private val _momToDoList =  MutableStateFlow(emptyList<MomToDo>())

    val daoTodos: Flow<List<MomToDo>> = momToDoDao.getMomToDoList()

    val selectedCategory = MutableStateFlow<MomToDoCategory?>(null)

    // Stored todos with a server id replace bundled ones with the same id; local-only todos are appended.
    val visibleTodos = combine(_momToDoList, selectedCategory, daoTodos) { all, selectedCat, daoList ->
        val category = selectedCat ?: return@combine emptyList()

        val localTodos = daoList.filter { it.serverId == null && it.category == category }
        val onlineTodos = daoList.filter { it.serverId != null && it.category == category }
        val displayTodos = all.filter { it.category == category }
        // distinctBy keeps the first item per serverId, so stored rows win; e.g. bundled ids 1 and
        // 2 plus stored id 2 give bundled 1 and stored 2. sortedBy is stable and false sorts
        // before true, so unchecked items come first.
        val fromOnline = (onlineTodos + displayTodos).distinctBy { it.serverId }
        (fromOnline + localTodos).sortedBy { it.checked }
    }


    suspend fun deleteTodo(todo: MomToDo) {
        momToDoDao.delete(todo)
        Logger.logDebug(tag, "deleted $todo")
    }

    suspend fun insertTodo(todo: MomToDo) {
        momToDoDao.insert(todo)
        Logger.logDebug(tag, "inserted $todo")
    }

    suspend fun loadTodos() {
        Logger.logDebug(tag, "parsing mom todo json")
        val text = AppContextHolder.readFile(ContentFiles.momToDo())
        val json = Json {
            ignoreUnknownKeys = true
        }
        // Unknown JSON keys are skipped, and malformed text throws here before the flow is
        // updated.
        val todos = json.decodeFromString<List<MomToDo>>(text)
        val lang = LocaleUtils.currentLanguage()
        todos.forEach { todo ->
            todo.todoMap?.get(lang)?.let {
                todo.todo = it
            }
        }
        _momToDoList.update { todos }
    }

    fun setSelectedCategory(category: MomToDoCategory?) {
        Logger.logDebug(tag, "setSelectedCategory $category")
        selectedCategory.update { category }
    }

    suspend fun updateTodo(todo: MomToDo, newChecked: Boolean) {
        if (todo.serverId == null) {
            momToDoDao.update(todo.copy(checked = newChecked))
        } else {
            // If no row with this server id is stored yet, a copy with the new checked state is
            // inserted instead, so later toggles update that row.
            val captured = momToDoDao.getMomToDoById(todo.serverId)
            if (captured != null) {
                println(todo)
                println(newChecked)
                momToDoDao.update(captured.copy(checked = newChecked))
            } else {
                insertTodo(todo.copy(checked = newChecked))
            }
        }
        Logger.logDebug(tag, "updated $todo")
    }

    companion object : KoinComponent {
        /**
         * Resolved from Koin on first access, so Koin must be started before sharedInstance is
         * read.
         */
        val sharedInstance by lazy { createInstance() }

        private fun createInstance(): MomToDoRepository {
            return getKoin().get<MomToDoRepository>()
        }
    }
}
