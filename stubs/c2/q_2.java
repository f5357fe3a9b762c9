// Stand-in for the ads SDK service registry (obfuscated c2.q_2): A holds the app context (f), the error reporter (g), the clock (j).
package c2;

import android.content.Context;

public final class q_2 {
    public static final q_2 A = new q_2();
    public final ContextHolder f = new ContextHolder();
    public final Reporter g = new Reporter();
    public final Object j = new Object();

    public static final class ContextHolder {
        public Context context;

        public Context c() {
            return context;
        }
    }

    /** The error reporter: i(tag, error) reports, like g. */
    public static final class Reporter extends com.google.android.gms.internal.ads.Bh {
        public void i(String tag, Throwable error) {
            g(tag, error);
        }
    }
}
