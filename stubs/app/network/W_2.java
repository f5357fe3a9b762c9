// Stand-in for the ads SDK verbose logger (obfuscated W_2).
package app.network;

import android.util.Log;

public final class W_2 {
    private W_2() {
    }

    public static void k(String message) {
        Log.v("Ads", message);
    }
}
