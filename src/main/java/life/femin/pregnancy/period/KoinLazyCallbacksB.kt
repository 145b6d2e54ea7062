/*
 * Resolves the NotificationScheduler from the Koin scope of the given component callbacks,
 * applying the stored qualifier and parameters.
 */
package life.femin.pregnancy.period

import android.content.ComponentCallbacks
import notifications.NotificationScheduler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class KoinLazyCallbacksB(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?,
) : Function0<NotificationScheduler> {

	/**
	 * Nothing is looked up when the object is built; each call queries the scope again.
	 */
	override fun invoke(): NotificationScheduler =
		callbacks.getKoinScope().get(NotificationScheduler::class, qualifier, parameters)
}
