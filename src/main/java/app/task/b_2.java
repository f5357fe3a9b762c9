package app.task;

/**
 * WorkManager's delayed work tracker: TaskRunnable type 0 hands a work spec to its scheduler {@code a}.
 */
public final class b_2 {
    public static final String d = "DelayedWorkTracker";

    /** The scheduler that finally runs a work spec. */
    public interface Scheduler {
        void c(K0.o_2 workSpec);
    }

    public final Scheduler a;

    public b_2(Scheduler scheduler) {
        this.a = scheduler;
    }
}
