// Stand-in for Material's SnackbarManager (obfuscated snackbar.i_2): one bar shown at a time, the next one queued; each bar is dismissed after its duration.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.lang.ref.WeakReference;

public final class i_2 {
    private static i_2 instance;
    /** lock */
    public final Object a = new Object();
    /** main-thread handler for the timeouts */
    public final Handler b = new Handler(Looper.getMainLooper(), msg -> {
        handleTimeout((c_2) msg.obj);
        return true;
    });
    /** current record */
    public c_2 c;
    /** next record */
    public c_2 d;

    /** A bar as the manager sees it: a() shows it, dismiss(event) hides it. */
    public interface Callback {
        void a();

        void dismiss(int event);
    }

    /** SnackbarRecord: a weak callback and a duration. */
    public static final class c_2 {
        public final WeakReference<Callback> a;
        public int b;

        public c_2(int duration, Callback callback) {
            a = new WeakReference<>(callback);
            b = duration;
        }
    }

    /** getInstance(). */
    public static synchronized i_2 b() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** isCurrentSnackbarLocked(callback). */
    public boolean c(Callback callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** scheduleTimeoutLocked(record): LENGTH_SHORT (-1) 1.5 s, LENGTH_LONG (0) 2.75 s, INDEFINITE (-2) never. */
    public void f(c_2 record) {
        if (record.b == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        int ms = record.b > 0 ? record.b : record.b == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), ms);
    }

    /** cancelSnackbarLocked(record, event): true if the bar is being dismissed. */
    public boolean a(c_2 record, int event) {
        Callback callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** show(duration, callback), as CouponListAdapter.showSnackbar does it. */
    public void show(int duration, Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                c.b = duration;
                b.removeCallbacksAndMessages(c);
                f(c);
                return;
            }
            if (d != null && callback != null && d.a.get() == callback) {
                d.b = duration;
            } else {
                d = new c_2(duration, callback);
            }
            if (c != null && a(c, 4)) {
                return;
            }
            c = null;
            showNext();
        }
    }

    private void showNext() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        Callback callback = c.a.get();
        if (callback != null) {
            callback.a();
        } else {
            c = null;
        }
    }

    void onShown(Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                f(c);
            }
        }
    }

    void onDismissed(Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                showNext();
            }
        }
    }

    private void handleTimeout(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, 2);
            }
        }
    }
}
