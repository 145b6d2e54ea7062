/*
 * Emits false into the flow from permissionFlow when setClarityFlag is called.
 */
package life.femin.pregnancy.period

import app.content.AnalyticsHelper.permissionFlow

class ClarityFlagCollector {
    suspend fun setClarityFlag() {
        permissionFlow().emit(false)
    }
}
