package life.femin.pregnancy.period

import app.content.AnalyticsHelper.permissionFlow as booleanEventFlow

class ClarityFlagCollector {
    /**
     * This always emits false and must be called from a coroutine.
     */
    suspend fun setClarityFlag() {
        booleanEventFlow().emit(false)
    }
}
