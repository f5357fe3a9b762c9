// Stand-in for the dynamite module loader (obfuscated h2.l_2): no module can be loaded here.
package h2;

import android.content.Context;
import android.os.IBinder;

public final class l_2 {
    public static l_2 a(Context context) {
        return new l_2();
    }

    /** The module's binder: none (null). */
    public IBinder b(String className) {
        return null;
    }
}
