// Stand-in for RemoteMessage (obfuscated F4.G_2): built from the message Bundle; data map and notification filled lazily by the service.
package F4;

import Y0.d_2;
import android.os.Bundle;
import java.util.Map;

public final class G_2 {
    public final Bundle r;
    public Map<String, String> s;
    public a_2 t;

    public G_2(Bundle bundle) {
        this.r = bundle;
    }

    /** RemoteMessage.Notification: the notification payload. */
    public static final class a_2 {
        public final String a;

        public a_2(d_2 params) {
            this.a = params.c("body");
        }
    }
}
