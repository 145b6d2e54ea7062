/*
 * Describes one pregnancy week with baby, mom and advice text, each paired with a string map, plus
 * images and references.
 */
package life.femin.pregnancy.period.data.model.pregnancy

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The maps decode from the JSON keys named by SerialName; the three text fields are var, so they
 * can be reassigned after decoding.
 */
@Serializable
@Keep
data class PregnancyCard(
    val week: Int,
    var baby: String,
    @SerialName("baby_map")
    val babyMap: Map<String, String>,
    var mom: String,
    @SerialName("mom_map")
    val momMap: Map<String, String>,
    var usefulAdvice: String,
    @SerialName("usefulAdvice_map")
    val usefulAdviceMap: Map<String, String>,
    val imageMom: String,
    val imageBaby: String,
    val imageAdvice: String,
    val references: List<Reference>,
)
