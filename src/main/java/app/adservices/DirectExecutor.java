package app.adservices;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int i) {
        this.kind = i;
    }

    @Override

    public final void execute(Runnable runnable) {
        // Kind 0 runs on the calling thread; any other kind goes to the shared disk I/O executor.
        switch (this.kind) {
            case 0:
                // Runs synchronously on the calling thread, so any exception from the runnable
                // reaches the caller.
                runnable.run();
                break;
            default:
                ArchTaskExecutor.getInstance().mDelegate.mDiskIO.execute(runnable);
                break;
        }
    }
}
