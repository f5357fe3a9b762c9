// Stand-in for androidx.arch.core.executor.ArchTaskExecutor: its default delegate's disk I/O pool.
package androidx.arch.core.executor;

public final class ArchTaskExecutor {
    private static final ArchTaskExecutor INSTANCE = new ArchTaskExecutor();

    public final DefaultTaskExecutor mDelegate = new DefaultTaskExecutor();

    public static ArchTaskExecutor getInstance() {
        return INSTANCE;
    }
}
