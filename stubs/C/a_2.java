// Stand-in for androidx.core.content.ContextCompat (obfuscated C.a_2): permission check and receiver registration.
package C;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class a_2 {
    /** checkSelfPermission: 0 granted, -1 denied. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** Api33Impl.registerReceiver. */
    public static final class f_2 {
        public static void a(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
            context.registerReceiver(receiver, filter, permission, handler, flags);
        }
    }

    /** Api26Impl.registerReceiver. */
    public static final class e_2 {
        public static void a(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
            context.registerReceiver(receiver, filter, permission, handler, flags);
        }
    }
}
