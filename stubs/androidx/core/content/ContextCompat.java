// Stand-in for androidx.core.content.ContextCompat: permission check, receiver registration and color state list lookup.
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Handler;

public final class ContextCompat {
    /** 0 granted, -1 denied. */
    public static int checkSelfPermission(Context context, String permission) {
        // No null check, and no POST_NOTIFICATIONS special case before API 33, both of which the
        // real helper has.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static final class Api33Impl {
        public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
            context.registerReceiver(receiver, filter, permission, handler, flags);
        }
    }

    public static final class Api26Impl {
        public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
            context.registerReceiver(receiver, filter, permission, handler, flags);
        }
    }
}
