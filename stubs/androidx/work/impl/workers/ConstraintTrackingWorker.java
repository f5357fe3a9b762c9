// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: mLock the lock, mAreConstraintsUnmet whether the constraints changed, mFuture the result future.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = new SettableFuture<>();
}
