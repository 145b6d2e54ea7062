/*
 * Models one affirmation text with like and bookmark flags, both false until set, and nests a DAO
 * to write affirmations and read all of them, the liked ones, or a one-shot list.
 */
package life.femin.pregnancy.period.db

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable
import app.wellbeing.serialization.WellbeingAffirmationSerializer

@Keep
@Serializable(with = WellbeingAffirmationSerializer::class)
data class WellbeingAffirmation(
    val id: String,
    val text: String,
    var isLiked: Boolean = false,
    var isBookmarked: Boolean = false
) {
    interface WellbeingAffirmationDao {
        fun getAllAffirmations(): Flow<List<WellbeingAffirmation>>

        fun getLikedAffirmations(): Flow<List<WellbeingAffirmation>>

        suspend fun getSuspendAffirmations(): List<WellbeingAffirmation>

        suspend fun insert(affirmation: WellbeingAffirmation)

        suspend fun update(affirmation: WellbeingAffirmation)

        suspend fun delete(affirmation: WellbeingAffirmation)
    }
}
