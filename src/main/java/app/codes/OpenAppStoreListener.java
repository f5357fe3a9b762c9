/*
 * Click handler that opens the app named by the target_package string. If the package manager has
 * a launch intent for it, that intent starts in a new task; otherwise the package's Play Store
 * listing opens through a VIEW intent. Nothing happens while the fragment has no activity.
 */
package app.codes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAppStoreListener implements View.OnClickListener {
    public final MainFragment fragment;
    public OpenAppStoreListener(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Context activity = fragment.activity;
        if (activity != null) {
            final String targetPackage = activity.getString(R.string.target_package);
            Intrinsics.checkNotNullExpressionValue(targetPackage, "activity.getString(R.string.target_package)");
            final Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(targetPackage);
            // A null launch intent means the package is not installed or has no launcher entry, so
            // the store page opens instead.
            if (launchIntentForPackage == null) {
                final String storeUrl = "https://play.google.com/store/apps/details?id=" + targetPackage;
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
            }
            else {
                // NEW_TASK starts the other app in its own task rather than on top of this one.
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(launchIntentForPackage);
            }
        }
    }
}
