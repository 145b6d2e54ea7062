package text.lookup

import keys.LookupKey
import names.NameProvider

object NameCache {
    val CACHE = NameProvider.createCache()

    /**
     * A miss is computed once and stored, so later reads hit CACHE.
     */
    val LookupKey.name get() = CACHE.getOrElse(this) { computeName() }

    fun LookupKey.computeName() = NameProvider.nameOf(this).also {
        CACHE[this] = it
    }
}
