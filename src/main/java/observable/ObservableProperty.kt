/*
 * Property delegate that holds one value whose writes subclasses can veto or observe. setValue
 * asks beforeChange first and stores the new value only when it returns true, then passes the old
 * and new values to afterChange.
 */
package observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<T : Any?>(initialValue: T) : ReadWriteProperty<Any?, T> {

    var value: T = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val oldValue = this.value
        // A false return leaves value unchanged and skips afterChange.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    abstract fun afterChange(property: KProperty<*>, oldValue: T, newValue: T)

    open fun beforeChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T,
    ): Boolean {
        return true
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
