/*
 * A titled link, serialized with kotlinx.serialization and listed in each pregnancy card.
 */
package life.femin.pregnancy.period.data.model.pregnancy

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Reference(
    val title: String,
    val url: String
)
