/*
 * Reaches Throwable's suppression methods through reflection. A nested object looks them up once,
 * on first access, and addSuppressed calls the found method or does nothing if it is absent.
 * createScope returns a new DefaultRandomSource unless a subclass overrides it.
 */
package app.exceptions

import java.lang.reflect.Method

import random.DefaultRandomSource
import random.RandomSource

abstract class ThrowableSuppressor {
    // Throwable's suppression methods, looked up by reflection; null when not found
    object SuppressionMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val messageClass = Throwable::class.java
            val methods = messageClass.methods
            addSuppressedMethod = methods.firstOrNull {
                // Checks the first parameter type, so only an overload that takes a Throwable
                // first can match.
                it.name == "addSuppressed" && it.parameterTypes.firstOrNull() == Throwable::class.java
            }
            getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }

    open fun createScope(): RandomSource = DefaultRandomSource()
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }
}
