// Stand-in for androidx.arch.core.executor.DefaultTaskExecutor: holds the disk I/O pool.
package androidx.arch.core.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lacks the androidx executeOnDiskIO and main-thread methods.
 */
public final class DefaultTaskExecutor {
    public final ExecutorService mDiskIO = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });
}
