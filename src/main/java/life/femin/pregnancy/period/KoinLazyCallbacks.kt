/*
 * Resolves AppPreferences from the Koin scope of the given component callbacks, with the stored
 * qualifier and parameters.
 */
package life.femin.pregnancy.period

import android.content.ComponentCallbacks
import app.preferences.AppPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class KoinLazyCallbacks(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?,
) : Function0<AppPreferences> {

	/**
	 * The scope lookup and resolution run on every call, not at construction.
	 */
	override fun invoke(): AppPreferences =
		callbacks.getKoinScope().get(AppPreferences::class, qualifier, parameters)
}
