/*
 * Models a serializable article with base text fields, optional per-language maps for title,
 * section, category and text URL, audience visibility flags, stories and references, and nests a
 * Dao interface for it. The Dao offers list queries as Flows and single-article lookup, insert,
 * update and delete as suspend functions, so those must run in a coroutine.
 */
package life.femin.pregnancy.period.db

import androidx.annotation.Keep
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import reader.ReaderType
import life.femin.pregnancy.period.data.model.pregnancy.Reference
import life.femin.pregnancy.period.data.model.story.Story

/**
 * SerialName binds snake_case input keys to these properties, and every property given a default
 * here may be missing from the input without failing decoding.
 */
@Keep
@Serializable
data class Article(
    val id: Long,
    var title: String,
    @SerialName("title_map")
    val titleMap: Map<String, String>?,
    val section: String,
    var localizedSection: String? = null,
    @SerialName("section_map")
    val sectionMap: Map<String, String>?,
    val category: String,
    var localizedCategory: String? = null,
    @SerialName("category_map")
    val categoryMap: Map<String, String>?,
    val isPopular: Boolean,
    val isRead: Boolean = false,
    val isFavorite: Boolean = false,
    @SerialName("text_url")
    var textUrl: String,
    @SerialName("text_url_map")
    val textUrlMap: Map<String, String>?,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String,
    @SerialName("image_url")
    val imageUrl: String,
    val stories: List<Story> = listOf(),
    val canSeePregnant: Boolean = true,
    val canSeeNotPregnant: Boolean = true,
    val canSeeWantPregnant: Boolean = true,
    @SerialName("reading_duration")
    var readingDuration: Int = 4,
    var articleType: ReaderType = ReaderType.Default,
    var cycle: List<String>? = listOf(),
    var symptom: List<Int>? = listOf(),
    val references: List<Reference> = emptyList(),
) {
    // Serialized, but not part of copy/equals/hashCode/toString
    var published: Long? = null

    /**
     * Because it has a null initializer, input lacking last_reviewed leaves it null.
     */
    @SerialName("last_reviewed")
    var lastReviewed: Long? = null

    /**
     * Keep guards the nested interface from removal by code shrinking.
     */
    @Keep
    interface Dao {
        fun getAllGuides(): Flow<List<Article>>

        fun getReadArticles(): Flow<List<Article>>

        fun getFavoriteArticles(): Flow<List<Article>>

        suspend fun getArticleById(id: Long): Article?

        suspend fun update(article: Article)

        suspend fun insert(article: Article)

        suspend fun delete(article: Article)

        suspend fun deleteUselessArticles()
    }
}
