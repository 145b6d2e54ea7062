/*
 * Extensions that keep pooling-container state in view tags: a Boolean flag and a listener holder
 * created on first use. A release goes either to the view and every descendant or only to its
 * direct children. The ancestor check walks up the parents looking for a flagged view.
 */
package app.ui.poolingcontainer

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder().addListener(listener)
}

fun View.callPoolingContainerOnRelease() {
    allViews.forEach {
        it.getPoolingContainerListenerHolder().onRelease()
    }
}

fun ViewGroup.callPoolingContainerOnReleaseForChildren() {
    children.forEach {
        it.getPoolingContainerListenerHolder().onRelease()
    }
}

/**
 * The holder is created on first access, so even removing a listener or releasing attaches an
 * empty holder to the view.
 */
fun View.getPoolingContainerListenerHolder(): PoolingContainerListenerHolder {
    var holder: PoolingContainerListenerHolder? =
        getTag(poolingContainerListenerHolderTag) as PoolingContainerListenerHolder?

    if (holder == null) {
        holder = PoolingContainerListenerHolder()
        setTag(poolingContainerListenerHolderTag, holder)
    }

    return holder
}

/**
 * A tag that is unset or not a Boolean reads as false.
 */
fun View.isPoolingContainer(): Boolean =
    getTag(isPoolingContainerTag) as? Boolean ?: false

fun View.hasPoolingContainerAncestor(): Boolean {
    ancestors.forEach {
        // Parents in the chain that are not Views are skipped.
        if (it is View && it.isPoolingContainer()) {
            return true
        }
    }
    return false
}

fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder().removeListener(listener)
}

fun View.setPoolingContainer(value: Boolean) {
    setTag(isPoolingContainerTag, value)
}

val poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag

val isPoolingContainerTag = R.id.is_pooling_container_tag
