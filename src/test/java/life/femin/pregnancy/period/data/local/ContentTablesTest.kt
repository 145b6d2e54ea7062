/*
 * Exercises the article, affirmation and to-do DAOs of AppDatabase under Robolectric, each test on
 * a database opened from the app's file name with migration1To2 and closed after it. Rows are
 * written with insert or update and read back through the first emission of a DAO flow or through
 * suspend queries. This checks column converters, conflict handling and the filter queries.
 */
package life.femin.pregnancy.period.data.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.db.migration.migration1To2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.femin.pregnancy.period.data.model.mom.momtodolist.MomToDoCategory
import life.femin.pregnancy.period.data.model.pregnancy.Reference
import life.femin.pregnancy.period.data.model.story.Story
import life.femin.pregnancy.period.db.Article
import life.femin.pregnancy.period.db.MomToDo
import life.femin.pregnancy.period.db.WellbeingAffirmation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.ReaderType

// Articles, affirmations and to-dos through the DAOs of the app's database; their repositories
// wait for the content readers and AppPreferences.
@RunWith(RobolectricTestRunner::class)
class ContentTablesTest {
    private val db = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java, "woman-health-db"
    ).addMigrations(migration1To2).build()

    @After
    fun close() = db.close()

    /**
     * Fills every column, including maps, lists, a nested Story and a Reference, so reading it
     * back exercises each type converter; the same arguments always build an equal Article.
     */
    private fun article(id: Long, isFavorite: Boolean = false) = Article(
        id = id, title = "Sleep", titleMap = mapOf("de" to "Schlaf"), section = "Body", sectionMap = null,
        category = "Rest", categoryMap = null, isPopular = true, isFavorite = isFavorite, textUrl = "sleep.md",
        textUrlMap = null, thumbnailUrl = "t.png", imageUrl = "i.png",
        stories = listOf(Story(title = "Night", text = "Rest", bgColor = "#fff", storyThumbnailImage = null)),
        articleType = ReaderType.Mom, cycle = listOf("luteal"), symptom = listOf(2),
        references = listOf(Reference("Guide", "https://example.org")),
    )

    @Test
    fun articleIsReadBackWholeAndOnlyKeptArticlesSurviveCleanUp() = runBlocking {
        val dao = db.getArticleDao()
        dao.insert(article(1))
        dao.insert(article(2, isFavorite = true))
        // Equality covers every field, so a converter that loses or changes a value fails here.
        assertEquals(article(1), dao.getArticleById(1))

        // Article 1 is not a favourite and is removed; article 2, a favourite, stays and is the
        // only one in both the guide list and the favourite list.
        dao.deleteUselessArticles()
        assertEquals(listOf(2L), dao.getAllGuides().first().map { it.id })
        assertEquals(listOf(2L), dao.getFavoriteArticles().first().map { it.id })
    }

    @Test
    fun affirmationInsertedTwiceIsOverwrittenAndLikedOnesAreFiltered() = runBlocking {
        val dao = db.getWellbeingAffirmationDao()
        dao.insert(WellbeingAffirmation("a1", "I am calm"))
        dao.insert(WellbeingAffirmation("a2", "I am strong"))
        // Same id a1 again, now liked: the row is replaced rather than added, so the count stays
        // at 2.
        dao.insert(WellbeingAffirmation("a1", "I am calm", isLiked = true))

        assertEquals(2, dao.getAllAffirmations().first().size)
        assertEquals(listOf("a1"), dao.getLikedAffirmations().first().map { it.id })
        // a1 goes back to unliked; with no liked rows left, getSuspendAffirmations returns an
        // empty list.
        dao.update(WellbeingAffirmation("a1", "I am calm"))
        assertEquals(emptyList<WellbeingAffirmation>(), dao.getSuspendAffirmations())
    }

    @Test
    fun toDoIsFoundByServerIdAndChecked() = runBlocking {
        val dao = db.getMomToDoDao()
        dao.insert(MomToDo(serverId = 40, category = MomToDoCategory.HospitalBag, todo = "Pack socks", todoMap = mapOf("de" to "Socken")))
        dao.insert(MomToDo(category = MomToDoCategory.FirstTrimester, todo = "Book scan", todoMap = null))

        // Looked up by 40, the serverId given at insert.
        val bundled = dao.getMomToDoById(40)!!
        // copy keeps the row's key, so update changes that row in place.
        dao.update(bundled.copy(checked = true))
        val todos = dao.getMomToDoList().first()
        // The list follows insertion order: the checked bundled to-do with its map first, then the
        // unchecked one with a null map.
        assertEquals(listOf(true to mapOf("de" to "Socken"), false to null), todos.map { it.checked to it.todoMap })
    }
}
