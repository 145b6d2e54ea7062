/*
 * Groups affirmations under a named category, with serialization delegated to
 * WellbeingAffirmationCategorySerializer and an affirmation list that can be changed in place.
 */
package life.femin.pregnancy.period.db

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.wellbeing.serialization.WellbeingAffirmationCategorySerializer

@Keep
@Serializable(with = WellbeingAffirmationCategorySerializer::class)
data class WellbeingAffirmationCategory(
    val id: String,
    val category: String,
    var affirmations: MutableList<WellbeingAffirmation>
)
