// Stand-in for androidx.work.impl.background.greedy.DelayedWorkTracker: TaskRunnable type 0 hands a work spec to its scheduler mGreedyScheduler.
package androidx.work.impl.background.greedy;

import androidx.work.impl.Scheduler;

public final class DelayedWorkTracker {
    public static final String TAG = "DelayedWorkTracker";

    /** The scheduler that finally runs a work spec. */
    public final Scheduler mGreedyScheduler;

    public DelayedWorkTracker(Scheduler scheduler) {
        this.mGreedyScheduler = scheduler;
    }
}
