/*
 * Checks the checklist view model over a real MomToDoRepository on AppGraph's database: to-dos are
 * added to two categories, one is ticked, and a second view model on the same database must still
 * see the tick. With Main set to Unconfined, viewModelScope work runs inline, so the jobs from
 * addToDo and setChecked can be joined inside runBlocking; close resets Main and closes the graph.
 */
package app.checklist

import ai.repository.MomToDoRepository
import app.context.AppContextHolder
import app.testing.AppGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import life.femin.pregnancy.period.data.model.mom.momtodolist.MomToDoCategory
import life.femin.pregnancy.period.db.MomToDo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The to-do list's view model as AppModule would build it, on the app's database and bundled to-dos;
// view model work runs at once instead of on the main looper.
@RunWith(RobolectricTestRunner::class)
class MomToDoTest {
    private val app = AppGraph()

    @Before
    fun setUp() {
        AppContextHolder.context = app.context
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun close() {
        Dispatchers.resetMain()
        app.close()
    }

    /**
     * A new view model on each call; both share app.db, which is what lets the second see the
     * first's writes.
     */
    private fun viewModel() = ChecklistViewModel(MomToDoRepository(app.db.getMomToDoDao()))

    @Test
    fun toDoTickedInItsCategoryStaysTickedAfterReloadUntilUnticked() = runBlocking {
        viewModel().run {
            addToDo(MomToDo(category = MomToDoCategory.HospitalBag, todo = "Pack socks", todoMap = emptyMap())).join()
            addToDo(MomToDo(category = MomToDoCategory.FirstTrimester, todo = "Book scan", todoMap = emptyMap())).join()
            selectCategory(MomToDoCategory.HospitalBag)
            setChecked(toDos.first { it.isNotEmpty() }.single(), true).join()
        }

        val reloaded = viewModel().apply { selectCategory(MomToDoCategory.HospitalBag) }
        val socks = reloaded.toDos.first { it.isNotEmpty() }.single()
        assertEquals("Pack socks" to true, socks.todo to socks.checked)
        reloaded.setChecked(socks, false).join()
        // The untick must reach the database before the next category is read.
        assertEquals(false, reloaded.toDos.first().single().checked)
        reloaded.selectCategory(MomToDoCategory.FirstTrimester)
        // The other category's to-do is untouched by the tick and untick.
        assertEquals(listOf("Book scan" to false), reloaded.toDos.first().map { it.todo to it.checked })
    }
}
