/*
 * Gets or creates a ViewModel of the given class from a ViewModelStore. It uses a provider built
 * from the entry that Db.b_2 returns and the given extras. The ViewModel is stored under a key
 * made from the explicit key or the qualifier.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun <T : ViewModel> createViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    q: ub.a_2? = null,
    scope: xb.a_2,
    pms: Function0<*>? = null
): T {
    val entry = Db.b_2(vmClass, scope, q, pms)
    val factory = ViewModelProvider.create(viewModelStore, entry, extras)
    val beanName = buildKey(q, key, Bb.b_2.a.c(vmClass))

    // With neither a key nor a qualifier, buildKey returns null and the provider falls back to its
    // default class-based key.
    return if (beanName != null) {
        factory.get(beanName, vmClass)
    } else {
        factory.get(vmClass)
    }
}

/**
 * An explicit key wins. Otherwise, a qualifier whose value is "q" with class "Foo" gives "q_Foo",
 * or "q" when className is null; without a qualifier the result is null.
 */
fun buildKey(qualifier: ub.a_2?, key: String?, className: String?): String? {
    if (key != null) {
        return key
    }

    if (qualifier != null) {
        val suffix = if (className != null) "_$className" else ""
        return "${qualifier.value}$suffix"
    }

    return null
}
