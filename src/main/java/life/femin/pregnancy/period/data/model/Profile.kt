/*
 * Stores a user's profile as a serializable value, each field with a default.
 */
package life.femin.pregnancy.period.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import units.UnitPreferences as UnitType
import locale.util.LocaleUtils

@Keep
@Serializable
data class Profile(
    val name: String = "",
    var age: Int = 25,
    var languageCode : String = LocaleUtils.currentLanguage(),
    var unitType: UnitType = UnitType.Metric,
    val profileImage: String = ""
)
