// Stand-in for the Mobile Ads setting manager (obfuscated d2.N0_2): a and e locks, c started, d initialized, f the remote settings.
package d2;

import android.content.Context;
import android.util.Log;

public final class N0_2 {
    private static final N0_2 INSTANCE = new N0_2();
    public final Object a = new Object();
    public final Object e = new Object();
    public boolean c;
    public boolean d;
    public Settings f;
    public final Object g = new Object();

    public static N0_2 b() {
        return INSTANCE;
    }

    /** Creates the remote settings once. */
    public void a(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    /** Initializes: marks the SDK initialized and tells the listener. */
    public void c(Context context) {
        a(context);
        synchronized (a) {
            d = true;
            c = false;
        }
        if (f.listener != null) {
            f.listener.run();
        }
        Log.d("Ads", "Mobile Ads initialized");
    }

    public static final class Settings {
        public M0_2 listener;

        public void l1(M0_2 listener) {
            this.listener = listener;
        }

        public void p1(com.google.android.gms.internal.ads.Ef adapterCreator) {
        }
    }
}
