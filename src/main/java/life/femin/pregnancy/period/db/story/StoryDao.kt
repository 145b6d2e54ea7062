/*
 * Declares saved-story operations: writes, clearing and the title lookup suspend, while
 * getAllSavedStories returns a Flow of the list.
 */
package life.femin.pregnancy.period.db.story

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow

@Keep
interface StoryDao {
    suspend fun insert(story: Story)

    suspend fun update(story: Story)

    suspend fun delete(story: Story)

    suspend fun deleteAllData()

    suspend fun getStoryByTitle(storyTitle: String): Story?

    fun getAllSavedStories(): Flow<List<Story>>
}
