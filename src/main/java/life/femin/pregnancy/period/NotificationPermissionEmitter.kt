/*
 * Emits the captured notification permission result into the analytics helper's permission flow,
 * suspending as long as that emit does.
 */
package life.femin.pregnancy.period

import app.content.AnalyticsHelper
import kotlinx.coroutines.CoroutineScope

internal class NotificationPermissionEmitter(
	private val PermissionGranted: Boolean,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		AnalyticsHelper.permissionFlow()
			.emit(PermissionGranted)
	}
}
