// Stand-in for androidx.arch.core.executor.ArchTaskExecutor: its default delegate's disk I/O pool.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedTaskExecutor {
    private static final SharedTaskExecutor INSTANCE = new SharedTaskExecutor();

    public final Delegate delegate = new Delegate();

    public static SharedTaskExecutor getInstance() {
        return INSTANCE;
    }

    public static final class Delegate {
        public final ExecutorService diskIo = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "arch_disk_io");
            thread.setDaemon(true);
            return thread;
        });
    }
}
