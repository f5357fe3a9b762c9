/*
 * Dispatches a view click by mode to one of two fragment actions. Mode 0 treats host as an
 * AccountFragment. It adds an empty account at once when the account-ad config is off or no
 * app-open ad is loaded; otherwise it shows a dialog offering an ad, whose yes button is handled
 * by RewardedAdDialogClickListener. Any other mode treats host as a MainFragment and opens the
 * system share chooser with the share text.
 */
package app.codes;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.MainApplication;
import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.fragment.AccountFragment;
import com.cyranex.codelibrary.fragment.MainFragment;

import app.colors.ColorResources;
import app.giftcode.ui.RewardedAdDialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; host must be an AccountFragment when this is 0 and a
     * MainFragment otherwise, or the cast throws ClassCastException.
     */
    public final int mode;
    public final Fragment host;

    public ActionClickListener(int mode, Fragment host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = this.host;
        switch (mode) {
            case 0:
                AccountFragment fragment = (AccountFragment) host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!AppOpenManager.config.isAddAccountAd()) {
                    fragment.addEmptyAccount();
                    return;
                }
                // A fragment without an activity ignores the click entirely, so not even an empty
                // account is added.
                if (fragment.activity == null) {
                    return;
                }
                AppOpenManager appOpenManager = MainApplication.appOpenManager;
                // True only when the manager exists and holds a loaded app-open ad; a null manager
                // gives null, which is not TRUE, so the account is added without a dialog.
                if (!Intrinsics.areEqual(appOpenManager != null ? Boolean.valueOf(appOpenManager.appOpenAd != null) : null, Boolean.TRUE)) {
                    fragment.addEmptyAccount();
                    return;
                }
                Context context = fragment.activity;
                if (context != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    String appName = fragment.getString(R.string.app_name);
                    AlertController.AlertParams params = builder.P;
                    // Both title and message take the app name as their format argument.
                    params.mTitle = fragment.requireContext().getResources().getString(R.string.ad_dialog_title, appName);
                    params.mMessage = fragment.requireContext().getResources().getString(R.string.ad_dialog_content, fragment.getString(R.string.app_name));
                    params.mIcon = ColorResources.loadDrawable(context, R.drawable.ic_info);
                    builder.setPositiveButton(context.getString(android.R.string.yes), new RewardedAdDialogClickListener(fragment));
                    // The no button only closes the dialog; no account is added.
                    builder.setNegativeButton(context.getString(android.R.string.no), new DialogDismissListener());
                    builder.create().show();
                }
                return;
            default:
                MainFragment fragment2 = (MainFragment) host;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // ACTION_SEND with plain text; wrapping it in a chooser lets the user pick the
                // target app each time.
                Intent action = new Intent("android.intent.action.SEND");
                action.setType("text/plain");
                action.addCategory("android.intent.category.DEFAULT");
                action.putExtra("android.intent.extra.TEXT", fragment2.getString(R.string.share_content));
                Intent intent = Intent.createChooser(action, fragment2.getString(R.string.share));
                Intrinsics.checkNotNullExpressionValue(intent, "createChooser(intent, getString(R.string.share))");
                fragment2.startActivity(intent);
                return;
        }
    }
}
