// Stand-in for androidx.core.app.ActivityCompat (obfuscated B.d_2): whether to show a permission rationale.
package B;

import android.app.Activity;

public final class d_2 {
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
