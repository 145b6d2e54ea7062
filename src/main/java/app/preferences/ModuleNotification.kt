/*
 * Bundles a notification title, description and article id, with defaults for the title and id.
 */
package app.preferences

import app.content.ContentKeys
import model.CycleStageInfo

data class ModuleNotification(
    val title: CycleStageInfo = ContentKeys.defaultTitle(),
    val description: CycleStageInfo,
    val articleId: Long = -1
)
