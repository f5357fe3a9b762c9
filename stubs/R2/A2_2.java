// Stand-in for the measurement utilities (obfuscated A2_2).
package R2;

import android.content.Context;
import android.content.pm.PackageManager;

public final class A2_2 extends Component {
    public A2_2(D0_2 r) {
        super(r);
    }

    public void I0() {
    }

    /** Whether the debug app is the given one. */
    public boolean S0(String appId, String debugApp) {
        return appId != null && appId.equals(debugApp);
    }

    /** The trigger support level: 0 here (no triggers). */
    public long X0() {
        return 0L;
    }

    public boolean T0(String permission) {
        return r.r.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the measurement receiver is registered. */
    public static boolean w0(Context context) {
        return false;
    }

    /** Whether the measurement service is registered. */
    public static boolean H0(Context context) {
        return false;
    }

    /** Whether the app ids changed from the stored ones. */
    public static boolean C0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return !String.valueOf(gmpAppId).equals(String.valueOf(storedGmpAppId)) || !String.valueOf(admobAppId).equals(String.valueOf(storedAdmobAppId));
    }

    /** The remote service version. */
    public int V0() {
        return 241200;
    }
}
