// Stand-in for the ads SDK client logger (obfuscated h2.j_2): writes to android.util.Log under "Ads".
package h2;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void d(String message) {
        Log.w("Ads", message);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void i(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
