// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: x the lock, y whether the constraints changed, z the result future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object x = new Object();
    public volatile boolean y;
    public final SettableFuture<Object> z = new SettableFuture<>();
}
