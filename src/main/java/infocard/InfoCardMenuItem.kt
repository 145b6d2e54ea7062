/*
 * Pairs a cycle-stage info value with the image shown for it.
 */
package infocard

import model.CycleStageInfo
import app.image.ImageRef

data class InfoCardMenuItem(
    val title: CycleStageInfo,
    val icon: ImageRef
)
