/*
 * Checks that two period saves launched at the same moment both end up stored, on the repository
 * that MyApplication's Koin graph builds. The test takes the repository from the global Koin
 * context, runs both saves inside one coroutine scope, then compares the stored cycle starts with
 * the input. Koin is stopped after each test so the next application start can register its graph
 * again.
 */
package app.period

import ai.repository.PeriodRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Period saves through the repository as MyApplication's Koin graph builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PeriodSaveTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun twoSavesStartedTogetherKeepBothPeriods() = runBlocking {
        val repository = GlobalContext.get().get<PeriodRepository>()
        // The starts are listed in ascending order, so the sorted stored starts can equal this
        // list as written.
        val starts = listOf(LocalDate(2026, 9, 22), LocalDate(2026, 12, 1))
        // coroutineScope returns only after both launched saves have finished. Without it, the
        // read below could run before either write. Both coroutines share runBlocking's single
        // thread, so they interleave only where saveCycle suspends.
        coroutineScope { starts.forEach { launch { repository.saveCycle(it) } } }
        // first() reads a single emission of the stored cycles. Their start dates are sorted, so
        // the order in which the two saves landed does not matter.
        assertEquals(starts, repository.periodCycles.first().map { it.startDate }.sorted())
    }
}
