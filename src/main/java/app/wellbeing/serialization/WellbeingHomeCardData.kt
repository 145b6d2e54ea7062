/*
 * Holds what a wellbeing home card shows: text, theme, type, stage info and icon.
 */
package app.wellbeing.serialization

import model.CycleStageInfo
import app.image.ImageRef

data class WellbeingHomeCardData(
    val id: String?,
    val text: String,
    val theme: Motive,
    val type: AffirmationType,
    val nonOnboardingText: CycleStageInfo,
    val icon: ImageRef
)
