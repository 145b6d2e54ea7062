/*
 * Keeps one object per definition. get locks on this creator, builds the object only if none is
 * stored yet, and then returns the stored object.
 */
package di.instance

import concurrent.Locks
import definition.BeanDefinition

class SingleInstance(
    beanDefinition: BeanDefinition,
) : InstanceCreator(
    beanDefinition,
) {
    private var instance: Any? = null
    override fun create(
        context: InstanceContext,
    ): Any {
        // A direct create call after caching returns the stored object instead of building a
        // second one.
        return if (instance == null) {
            super.create(context)
        } else {
            getInstance()
        }
    }

    override fun get(
        context: InstanceContext,
    ): Any {
        // Creates the instance at most once while holding the lock
        Locks.synchronized(this) {
            createSingle(this, context)
        }
        return getInstance()
    }

    fun getInstance(): Any {
        // Throws IllegalStateException if nothing has been stored yet.
        return instance ?: error("Single instance created couldn't return value")
    }

    fun hasInstance(context: InstanceContext): Boolean {
        return instance != null
    }

    private fun createSingle(
        single: SingleInstance,
        context: InstanceContext,
    ) {
        // The check and the assignment both happen inside the lock taken by get, so concurrent
        // callers cannot both build.
        if (!single.hasInstance(context)) single.instance = single.create(context)
    }
}
