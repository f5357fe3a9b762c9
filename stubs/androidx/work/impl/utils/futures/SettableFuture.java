// Stand-in for WorkManager's SettableFuture: set sets the value, setFuture follows another future.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setFuture(ListenableFuture<? extends V> future) {
        future.addListener(() -> {
            try {
                complete(future.get());
            } catch (Exception e) {
                completeExceptionally(e);
            }
        }, Runnable::run);
        // Always true here; the real one returns false when this future is already done.
        return true;
    }
}
