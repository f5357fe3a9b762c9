// Stand-in for the ads SDK's client logger: writes to android.util.Log under "Ads".
package adutil;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void warning(String message) {
        Log.w("Ads", message);
    }
}
