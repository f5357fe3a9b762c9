/*
 * When its view is tapped, hands a stored action string and activity to MainApplication.openUrl.
 * The stored MainApplication is used only in a null check alongside the other two values.
 */
package app.giftcode.ui;

import android.app.Activity;
import android.view.View;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.MainApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AppActionTapListener implements View.OnClickListener {
    public final MainApplication owner;
    public final Activity activity;
    public final String action;

    public AppActionTapListener(MainApplication owner, Activity activity, String action) {
        this.owner = owner;
        this.activity = activity;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppOpenManager manager = MainApplication.appOpenManager;
        // If owner, activity or action is null, the matching check throws and openUrl is never
        // reached.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        MainApplication.openUrl(activity, action);
    }
}
