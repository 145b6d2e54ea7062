/*
 * Holds one view's release listeners in insertion order. Duplicates are kept, and onRelease
 * notifies the newest first while leaving the list intact.
 */
package app.ui.poolingcontainer

class PoolingContainerListenerHolder {
    val listeners: MutableList<PoolingContainerListener> = ArrayList()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun onRelease() {
        // Notify listeners in LIFO order
        listeners.indices.reversed().forEach {
            listeners[it].onRelease()
        }
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
