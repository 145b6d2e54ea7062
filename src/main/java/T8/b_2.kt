/*
 * Abstract base with no state or behaviour; a subclass must supply all four methods.
 */
package T8

import M8.a_2
import M8.o_2
import p8.c_2

abstract class b_2 {

    abstract fun a(screen: d_2)

    abstract fun getContextual(key: c_2<*>, args: List<Any> = emptyList()): M8.b_2<*>

    abstract fun d(screenKey: c_2<*>, name: String): a_2<*>

    abstract fun e(screenKey: c_2<*>, value: Any): o_2<*>
}
