// Stand-in for androidx.core.os.BuildCompat: isAtLeastT is API 33 or later.
package androidx.core.os;

import android.os.Build;

public final class BuildCompat {
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
