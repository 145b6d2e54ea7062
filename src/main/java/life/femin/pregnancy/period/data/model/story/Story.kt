/*
 * Carries one story's title, text, colour and thumbnail as a serializable model; the two optional
 * maps are read from snake_case JSON keys.
 */
package life.femin.pregnancy.period.data.model.story

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Title, text and bgColor have no defaults, so decoding fails when any of them is missing.
 */
@Serializable
@Keep
data class Story(
    var title: String,
    var enTitle: String? = null,
    @SerialName("title_map")
    val titleMap: Map<String, String>? = null,
    var text: String,
    @SerialName("text_map")
    val textMap: Map<String, String>? = null,
    var category: String? = null,
    val bgColor: String,
    var storyThumbnailImage: String?,
)
