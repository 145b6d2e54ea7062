/*
 * Lets one coroutine at a time own a shared slot holding a value tied to its job.
 * collectIntoReference swaps in a new holder, cancels and awaits the previous owner, runs the
 * collector, then clears the slot if it still holds its own holder.
 */
package app.util.atomic

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

object ReferenceUtils {
    fun createReference() = AtomicReference<JobValueHolder?>(null).asReference()

    fun AtomicReference<JobValueHolder?>.asReference(): AtomicReference<JobValueHolder?> {
        return this
    }

    fun AtomicReference<JobValueHolder?>.getCurrentValue(): Any? {
        return get()?.value
    }

    /**
     * Replaces the held value with a new one bound to the current job, cancelling and
     * awaiting the previous holder's job before running [collector].
     */
    suspend fun AtomicReference<JobValueHolder?>.collectIntoReference(
        valueFactory: (CoroutineScope) -> Any?,
        collector: suspend (Any?) -> Any?
    ): Any? = coroutineScope {
        val reference = this@collectIntoReference
        val valueHolder =
            JobValueHolder(
                job = coroutineContext.job,
                value = valueFactory(this)
            )
        // The atomic swap means that, when two callers race, each one cancels only the holder it
        // displaced.
        val existingInstance = getAndSet(valueHolder)
        existingInstance?.job?.cancelAndJoin()
        try {
            val result = collector(valueHolder.value)
            // compareAndSet clears the slot only if no newer caller has replaced this holder, on
            // return and on throw alike.
            reference.compareAndSet(valueHolder, null)
            result
        } catch (throwable: Throwable) {
            reference.compareAndSet(valueHolder, null)
            throw throwable
        }
    }

    class JobValueHolder(
        val job: Job?,
        val value: Any?
    )
}
