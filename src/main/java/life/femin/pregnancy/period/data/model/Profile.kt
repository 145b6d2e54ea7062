package life.femin.pregnancy.period.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import life.femin.pregnancy.period.data.model.weighttracker.UnitType
import locale.util.getCurrentLanguage

@Keep
@Serializable
data class Profile(
    val name: String = "",
    var age: Int = 25,
    var languageCode : String = getCurrentLanguage(),
    var unitType: UnitType = UnitType.Metric,
    val profileImage: String = ""
)
