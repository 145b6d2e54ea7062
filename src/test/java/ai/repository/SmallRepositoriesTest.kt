/*
 * Checks three repositories over the app's Room database: kicks, favourite baby names and letters
 * each go in through a repository call and are read back as the first value of that repository's
 * flow. One database field per test instance, built with migration1To2 added, is closed after each
 * test.
 */
package ai.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.db.migration.migration1To2
import app.names.BabyNameGender
import app.share.ShareUri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.femin.pregnancy.period.data.local.AppDatabase
import life.femin.pregnancy.period.db.BabyKick
import life.femin.pregnancy.period.db.LettersToMyBaby
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Kicks, baby names and letters through their repositories on the app's database.
@RunWith(RobolectricTestRunner::class)
class SmallRepositoriesTest {
    /**
     * A named database file rather than an in-memory one; each test runs on a new instance of the
     * class and so gets its own builder.
     */
    private val db = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java, "woman-health-db"
    ).addMigrations(migration1To2).build()

    @After
    fun close() = db.close()

    @Test
    fun kicksComeNewestFirstAndCanBeDeleted() = runBlocking {
        val repository = KickCounterRepository(db.getBabyKickDao())
        // Dates 1_000 and 2_000 make the second kick the newer, so newest first gives kick counts
        // 7 then 4.
        repository.addKick(BabyKick(date = 1_000, duration = 60_000, kickCount = 4))
        repository.addKick(BabyKick(date = 2_000, duration = 30_000, kickCount = 7))
        val kicks = repository.kicks.first()
        assertEquals(listOf(7, 4), kicks.map { it.kickCount })

        // Removes the newest kick, count 7, leaving only the 4.
        repository.deleteKick(kicks.first())
        assertEquals(listOf(4), repository.kicks.first().map { it.kickCount })
    }

    @Test
    fun favouriteNameIsStoredAndUnfavouritingRemovesIt() = runBlocking {
        val repository = BabyNameRepository(db.getBabyNameDao())
        repository.saveBabyName("Mia", isMale = false, type = BabyNameGender.Spanish, isFavorite = true)
        // single fails unless exactly one name is stored.
        val stored = repository.ralriMex.first().single()
        assertEquals(Triple("Mia", false, BabyNameGender.Spanish), Triple(stored.name, stored.isMale, stored.nameType))

        // Saving the same name with isFavorite false removes the stored row instead of adding a
        // second one.
        repository.saveBabyName("Mia", isMale = false, type = BabyNameGender.Spanish, isFavorite = false)
        assertTrue(repository.ralriMex.first().isEmpty())
    }

    @Test
    fun letterIsUpdatedThenDeleted() = runBlocking {
        val repository = LettersToMyBabyRepository(db.getLettersToMyBabyDao())
        repository.insertLetter(LettersToMyBaby(note = "Hello", imageList = listOf(ShareUri("content://photos/1")), date = 5))
        val stored = repository.letters.first().single()

        // copy keeps every other field of the stored letter, so the update lands on that row;
        // single below shows no second row appeared.
        repository.updateLetter(stored.copy(note = "Hello again"))
        val updated = repository.letters.first().single()
        assertEquals("Hello again", updated.note)
        // The image list must come back from the database with its URI string intact.
        assertEquals(listOf("content://photos/1"), updated.imageList.map { it.uri })

        repository.deleteLetter(updated)
        assertTrue(repository.letters.first().isEmpty())
    }
}
