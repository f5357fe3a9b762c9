/*
 * Bridges a finished coroutine Deferred into a CallbackToFutureAdapter completer. It is invoked
 * with the completion cause: a null cause completes the future with the deferred's value, a
 * CancellationException cancels it, and any other throwable fails it with that throwable.
 */
package app.async;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ResumeOnCompletion extends Lambda implements Function1 {
    public final CallbackToFutureAdapter.Completer<Object> $state;
    public final Deferred<Object> $deferred;

    public ResumeOnCompletion(CallbackToFutureAdapter.Completer completer, Deferred deferred) {
        super(1);
        this.$state = completer;
        this.$deferred = deferred;
    }

    @Override
    public final Object invoke(Object cause) {
        // Only the null-cause branch reads getCompleted, because a failed or cancelled deferred
        // has no value to hand over.
        Throwable error = (Throwable) cause;
        CallbackToFutureAdapter.Completer<Object> completer = this.$state;
        if (error != null) {
            if (error instanceof CancellationException) {
                // The completer lets go of its future only when the future accepts the outcome;
                // otherwise it keeps it.
                completer.setCancelled();
            } else {
                completer.setException(error);
            }
        } else {
            Object value = this.$deferred.getCompleted();
            completer.set(value);
        }
        return Unit.INSTANCE;
    }
}
