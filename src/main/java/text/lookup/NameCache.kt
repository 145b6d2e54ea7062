/*
 * Memoizes class names: the first lookup for each KClass computes the name through
 * KoinPlatformTools and stores it in CACHE.
 */
package text.lookup

import kotlin.reflect.KClass
import org.koin.mp.KoinPlatformTools

object NameCache {
    val CACHE = KoinPlatformTools.safeHashMap<KClass<*>, String>()

    val KClass<*>.name get() = CACHE.getOrElse(this) { computeName() }

    fun KClass<*>.computeName() = KoinPlatformTools.getClassName(this).also {
        CACHE[this] = it
    }
}
