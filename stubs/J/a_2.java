// Stand-in for androidx.core.os.BuildCompat (obfuscated J.a_2): b() is isAtLeastT (API 33).
package J;

import android.os.Build;

public final class a_2 {
    public static boolean b() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
