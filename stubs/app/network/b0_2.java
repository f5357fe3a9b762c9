// Stand-in for the ads SDK UI handler holder (obfuscated b0_2): l posts to the main looper.
package app.network;

import android.os.Handler;
import android.os.Looper;

public final class b0_2 {
    public static final Handler l = new Handler(Looper.getMainLooper());
}
