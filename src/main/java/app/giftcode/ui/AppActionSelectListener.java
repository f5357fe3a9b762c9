/*
 * On a click, passes the captured activity and action string to MainApplication.openUrl. The
 * MainApplication owner is kept only to be null-checked with the other two captured values.
 */
package app.giftcode.ui;

import android.app.Activity;
import android.view.View;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.MainApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AppActionSelectListener implements View.OnClickListener {
    public final MainApplication owner;
    public final Activity activity;
    public final String action;

    public AppActionSelectListener(MainApplication owner, Activity activity, String action) {
        this.owner = owner;
        this.activity = activity;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppOpenManager manager = MainApplication.appOpenManager;
        // These checks run in order, owner first. A null anywhere throws before openUrl is called,
        // so the click then opens nothing.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        String action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        MainApplication.openUrl(activity, action);
    }
}
