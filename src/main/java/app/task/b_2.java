package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's delayed work tracker: a(workSpec, delay) schedules the work spec on the scheduler {@code a} after
 * the delay (through TaskRunnable type 0); b(id) cancels a pending one.
 */
public final class b_2 {
    public static final String d = "DelayedWorkTracker";

    /** The scheduler that finally runs a work spec. */
    public interface Scheduler {
        void c(K0.o_2 workSpec);
    }

    public final Scheduler a;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> pending = new HashMap<>();

    public b_2(Scheduler scheduler) {
        this.a = scheduler;
    }

    public void a(K0.o_2 workSpec, long delayMs) {
        b(workSpec.a);
        Runnable task = new TaskRunnable(this, 0, workSpec);
        pending.put(workSpec.a, task);
        handler.postDelayed(task, delayMs);
    }

    public void b(String id) {
        Runnable task = pending.remove(id);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
