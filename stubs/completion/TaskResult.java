// Stand-in for Play services' Task: an already finished task whose listeners run on the main looper.
package completion;

import android.os.Handler;
import android.os.Looper;

public final class TaskResult {
    private final boolean successful;

    public TaskResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public TaskResult addOnCompleteListener(final CompletionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
