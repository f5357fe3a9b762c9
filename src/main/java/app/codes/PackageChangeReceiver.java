/*
 * Listens for broadcasts and writes each received intent to the debug log, except package-added
 * and package-removed actions, which return quietly.
 */
package app.codes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PackageChangeReceiver extends BroadcastReceiver {
    // Package added/removed broadcasts are ignored; every other intent is logged.
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "localContext");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // The switch picks a case by the string's hash code, and equals then confirms the
            // exact action because different strings can share a hash. A non-matching or null
            // action falls through to the log line.
            switch (action.hashCode()) {
                case 525384130:
                    if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
                        return;
                    }
                    break;
                case 1544582882:
                    if (action.equals("android.intent.action.PACKAGE_ADDED")) {
                        return;
                    }
                    break;
            }
        }
        Log.d("PackageReceiver", "onReceive: " + intent);
    }
}
