// Stand-in for Material's SnackbarManager: one bar shown at a time, the next one queued; each bar is dismissed after its duration.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.lang.ref.WeakReference;

/**
 * Runs show, timeout and dismissal as Material's SnackbarManager does, but has no dismiss,
 * pauseTimeout or restoreTimeoutIfPaused, so a shown bar's timeout cannot be paused, and the
 * class, its fields and its records are public.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;
    public final Object lock = new Object();
    /** main-thread handler for the timeouts */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        handleTimeout((SnackbarRecord) msg.obj);
        return true;
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    /** A bar as the manager sees it: show() shows it, dismiss(event) hides it. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** A weak callback and a duration. */
    public static final class SnackbarRecord {
        public final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** LENGTH_SHORT (-1) 1.5 s, LENGTH_LONG (0) 2.75 s, INDEFINITE (-2) never. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        int ms = record.duration > 0 ? record.duration : record.duration == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), ms);
    }

    /** True if the bar is being dismissed. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** As CouponListAdapter.showSnackbar does it. */
    public void show(int duration, Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar.duration = duration;
                handler.removeCallbacksAndMessages(currentSnackbar);
                scheduleTimeoutLocked(currentSnackbar);
                return;
            }
            if (nextSnackbar != null && callback != null && nextSnackbar.callback.get() == callback) {
                nextSnackbar.duration = duration;
            } else {
                nextSnackbar = new SnackbarRecord(duration, callback);
            }
            if (currentSnackbar != null && cancelSnackbarLocked(currentSnackbar, 4)) {
                return;
            }
            currentSnackbar = null;
            showNextSnackbarLocked();
        }
    }

    private void showNextSnackbarLocked() {
        if (nextSnackbar == null) {
            return;
        }
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        Callback callback = currentSnackbar.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            currentSnackbar = null;
        }
    }

    void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }

    private void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentSnackbar == record || nextSnackbar == record) {
                cancelSnackbarLocked(record, 2);
            }
        }
    }
}
