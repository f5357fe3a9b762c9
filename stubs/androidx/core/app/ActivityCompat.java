// Stand-in for androidx.core.app.ActivityCompat: whether to show a permission rationale.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
