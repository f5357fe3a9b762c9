package app.codes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the app named by R.string.target_package if it can be launched, and otherwise its Play
 * Store page.
 */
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
        // A fragment without an activity ignores the click.
        if (activity != null) {
            final String string = activity.getString(R.string.target_package);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.target_package)");
            final Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(string);
            // getLaunchIntentForPackage returns null when the package is missing or has no
            // launcher activity.
            if (launchIntentForPackage == null) {
                final String string2 = "https://play.google.com/store/apps/details?id=" + string;
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string2)));
            }
            else {
                launchIntentForPackage.addFlags(268435456);
                fragment.startActivity(launchIntentForPackage);
            }
        }
    }
}
