package app.notification

import app.content.ContentKeys
import model.CycleStageInfo
import pregnancy.card.PregnancyCardType

/**
 * Domain notification for pregnancy notifications.
 */
data class PregnancyModuleNotification(
    val title: CycleStageInfo = ContentKeys.firstTrimester,
    val stringId: String,
    val articleId: Long? = null,
    val pregnancyCard: PregnancyCardType? = null,
)
