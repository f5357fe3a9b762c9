// Stand-in for NotificationParams (obfuscated Y0.d_2): reads the "gcm.n."/"gcm.notification." keys of a message Bundle.
package Y0;

import android.os.Bundle;

public final class d_2 {
    public final Bundle bundle;

    public d_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean G(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"))
                || bundle.getString("gcm.n.title") != null || bundle.getString("gcm.n.body") != null;
    }

    public String c(String key) {
        String v = bundle.getString("gcm.n." + key);
        return v != null ? v : bundle.getString("gcm.notification." + key);
    }
}
