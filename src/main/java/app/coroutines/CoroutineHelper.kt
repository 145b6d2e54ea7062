/*
 * Runs a suspending block directly in the calling thread, either completing a given Continuation
 * or driving a JobSupport toward completion. runCancellable and runNonCancellable share
 * runWithRecovery. It passes the block's immediate value or failure to tryMakeCompleting, then
 * returns the job's value, throws its failure, or returns the COROUTINE_SUSPENDED marker cast to
 * T?, which callers must compare by identity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import coroutines.core.COMPLETING_WAITING
import coroutines.core.CompletedExceptionally
import coroutines.core.CompletionException
import coroutines.core.JobCancellationException
import coroutines.core.unboxState
import coroutines.internal.JobSupport
import coroutines.internal.restoreThreadContext
import coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

/**
 * Cancels the job with the cause and then throws that same cause; a null cause fails at !!
 * instead.
 */
internal fun JobSupport<*>.rethrowCause(completionException: CompletionException): Nothing {
    cancelWith(
        CompletedExceptionally(
            completionException.cause!!
        )
    )

    throw completionException.cause!!
}

/**
 * False only for this job's own JobCancellationException, compared by identity; cancellation of a
 * different job counts as foreign.
 */
internal fun JobSupport<*>.isForeignException(throwable: Throwable) =
    throwable !is JobCancellationException || throwable.job !== this


internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val actual = probeCoroutineCreated(completion)

    val result = try {
        val context = actual.context
        // The coroutine context's thread-context elements are installed only for this first run
        // segment and are restored in finally, even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(actual)
            startCoroutineUninterceptedOrReturn(receiver, actual)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw is delivered to the completion as a failure, with CompletionException unwrapped
        // to its cause, instead of propagating to the caller.
        actual.resumeWith(
            Result.failure(
                when (e) {
                    is CompletionException -> e.cause
                    else -> e
                }!!
            )
        )
        return
    }

    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actual.resumeWith(Result.success(result as T))
    }
}

internal fun <T, R> runCancellable(job: JobSupport<T>, value: R, block: suspend R.() -> T): T? =
    runWithRecovery(job, true, value, block)

internal fun <T, R> runNonCancellable(jobSupport: JobSupport<T>, value: R, block: suspend R.() -> T): T? =
    runWithRecovery(jobSupport, false, value, block)

@Suppress("UNCHECKED_CAST")
internal fun <T, R> runWithRecovery(job: JobSupport<T>, isCancellable: Boolean, value: R, block: suspend R.() -> T): T? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(
            value,
            job
        )
    } catch (exception: CompletionException) {
        job.rethrowCause(exception)
    } catch (t: Throwable) {
        CompletedExceptionally(t)
    }

    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED as T?
    }

    val state = job.tryMakeCompleting(result)

    if (state === COMPLETING_WAITING) {
        return COROUTINE_SUSPENDED as T?
    } else {
        job.afterCompletion()

        return when (state) {
            is CompletedExceptionally -> {
                // A non-cancellable run ignores the job's own cancellation and returns the block's
                // own outcome, rethrowing only when the block itself failed.
                if (isCancellable || job.isForeignException(state.cause)) {
                    throw state.cause
                }

                when (result) {
                    is CompletedExceptionally -> throw result.cause
                    else -> result
                }
            }
            else -> state.unboxState()
        } as T?
    }
}
