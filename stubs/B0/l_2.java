// Stand-in for the WorkManager logger (obfuscated B0.l_2): writes to android.util.Log.
package B0;

import android.util.Log;

public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    public static l_2 c() {
        return INSTANCE;
    }

    /** Logs at debug level. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
