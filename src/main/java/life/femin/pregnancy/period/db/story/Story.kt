package life.femin.pregnancy.period.db.story

import androidx.annotation.Keep

/**
 * A story the user saved, by its title and the article it belongs to. An id of 0 lets the
 * database assign the key on insert.
 */
@Keep
data class Story(
    val id: Long = 0L,
    val articleId: Long,
    val storyTitle: String,
)
