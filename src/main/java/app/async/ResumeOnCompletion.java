package app.async;

import X4.i_2;

import g5.l_2;

import h5.j_2;

import java.util.concurrent.CancellationException;

import p5.H;
import p5.I_2;

import s.d_2;

/**
 * Runs with the deferred's completion cause and passes that outcome on to the completer's future.
 */
public final class ResumeOnCompletion extends j_2 implements l_2 {
    public final s.b_2<Object> $state;
    public final H<Object> $deferred;

    public ResumeOnCompletion(s.b_2 completer, I_2 deferred) {
        this.$state = completer;
        this.$deferred = deferred;
        super(1);
    }

    @Override
    public final Object i(Object cause) {
        Throwable error = (Throwable) cause;
        s.b_2<Object> completer = this.$state;
        // A null cause means normal completion, so only then is the deferred's value read.
        if (error != null) {
            // Cancellation cancels the future instead of failing it with the exception.
            if (error instanceof CancellationException) {
                completer.d = true;
                d_2<Object> future = completer.b;
                // The completer's a, b and c are cleared only when the future accepts the outcome;
                // otherwise they stay set.
                if (future != null && future.s.cancel(true)) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            } else {
                completer.d = true;
                d_2<Object> future = completer.b;
                if (future != null && future.s.r(error)) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
            }
        } else {
            Object value = this.$deferred.l();
            completer.d = true;
            d_2<Object> future = completer.b;
            if (future != null && future.s.p(value)) {
                completer.a = null;
                completer.b = null;
                completer.c = null;
            }
        }
        return i_2.a;
    }
}
