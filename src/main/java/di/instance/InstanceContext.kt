/*
 * Carries one lookup request (logger, scope, requested class, optional qualifier and parameters),
 * along with mutable callbacks and a readable description. withScope moves the same request to
 * another scope.
 */
package di.instance

import kotlin.reflect.KClass
import logging.Logger
import parameter.ParametersHolder
import qualifier.InstanceCallbacks
import qualifier.Qualifier
import scope.KoinScope
import text.lookup.NameCache

class InstanceContext(
    val logger: Logger,
    val scope: KoinScope,
    val clazz: KClass<*>,
    val qualifier: Qualifier? = null,
    val parameters: ParametersHolder? = null,
) {
    var callbacks: InstanceCallbacks? = null
    /**
     * Computed once at construction, so it reflects the class and qualifier passed in.
     */
    val description = "t:'${NameCache.getName(clazz)}' - q:'$qualifier'"

    fun withScope(s: KoinScope): InstanceContext {
        val context = InstanceContext(logger, s, clazz, qualifier, parameters)
        // Callbacks come from the new scope, not from this context.
        context.callbacks = s.callbacks
        return context
    }
}
