package infocard

import app.content.CycleStageInfo
import app.content.ImageRef

/**
 * Equality and hashing use both title and icon.
 */
data class InfoCardMenuItem(
    val title: CycleStageInfo,
    val icon: ImageRef
)
