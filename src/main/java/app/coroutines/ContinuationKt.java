/*
 * Starts coroutines and reports start-up failures. Both start methods intercept a continuation,
 * resume it once with Unit through CoroutineResumer, and pass any throwable to
 * resumeWithException. That method resumes the completion with a failure Result and then rethrows
 * to the caller.
 */
package app.coroutines;

import core.Result;
import core.ResultKt;
import core.Unit;

import continuation.Continuation;

import functions.ComposeFunction;

import errors.WrappedException;

import dispatch.CoroutineResumer;

import intrinsics.IntrinsicsKt;

public abstract class ContinuationKt {
    // Resumes the continuation with the (unwrapped) failure and then rethrows it.
    public static final void resumeWithException(Continuation $this$resumeWithException, Throwable throwable) {
        // Only one layer is unwrapped, so a cause that is itself a WrappedException reaches the
        // completion still wrapped.
        if (throwable instanceof WrappedException) {
            throwable = throwable.getCause();
        }
        Result.Companion companion = Result.Companion;
        $this$resumeWithException.resumeWith(Result.wrap(ResultKt.failure(throwable)));
        // The rethrow comes after resumeWith, so the completion is notified before the caller's
        // stack unwinds.
        throw sneakyThrow(throwable);
    }

    /**
     * Here completion only ever receives failures. A throwable from interception or from the first
     * resumption, including one the body throws synchronously, goes to completion and is then
     * rethrown.
     */
    public static final void startCoroutine(final Continuation receiver, final Continuation completion) {
        try {
            Continuation continuationIntercept = IntrinsicsKt.intercept(receiver);
            Result.Companion companion = Result.Companion;
            CoroutineResumer.resumeWith(continuationIntercept, Result.wrap(Unit.INSTANCE));
        } catch (Throwable exception) {
            resumeWithException(completion, exception);
        }
    }

    public static final void startCoroutineWithReceiver(final ComposeFunction receiver, final Object value, final Continuation completion) {
        try {
            // createUnintercepted binds value and completion to receiver before interception,
            // whereas startCoroutine intercepts its receiver as given.
            Continuation continuationIntercept = IntrinsicsKt.intercept(IntrinsicsKt.createUnintercepted(receiver, value, completion));
            Result.Companion companion = Result.Companion;
            CoroutineResumer.resumeWith(continuationIntercept, Result.wrap(Unit.INSTANCE));
        } catch (Throwable exception) {
            resumeWithException(completion, exception);
        }
    }

    // Throws any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
