/*
 * Dialog button listener with two modes, set by the constructor used. The no-argument constructor
 * sets type 0 with the NoOpCallback instance, and a click just invokes that as a Function0. The
 * AccountFragment constructor sets type 1, where a click logs its progress. It goes on only when
 * the fragment has an activity, the static AppOpenManager exists, and that manager has a current
 * activity and a loaded rewarded ad. Then it calls prepareAd and shows the ad with a
 * RewardCallback wrapping a ResetAccountAction for the fragment.
 */
package app.giftcode.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import app.callbacks.RewardCallback;
import app.codes.ResetAccountAction;

import com.cyranex.codelibrary.AccountAdapter.NoOpCallback;
import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.MainApplication;
import com.cyranex.codelibrary.fragment.AccountFragment;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object owner;

    public RewardedAdDialogClickListener() {
        this.type = 0;
        NoOpCallback callback = NoOpCallback.INSTANCE;
        this.owner = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                {
                    ((kotlin.jvm.functions.Function0) this.owner).invoke();
                    return;
                }
            default:
                {
                    AccountFragment fragment = (AccountFragment) this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Log.d("showRewardedAd", "showRewardedAd!!!");
                    if (fragment.activity != null) {
                        Log.d("showRewardedAd", "mActivity!!!");
                        AppOpenManager current = MainApplication.appOpenManager;
                        boolean fallback = false;
                        Log.d("showRewardedAd", String.valueOf(current == null));
                        AppOpenManager manager = MainApplication.appOpenManager;
                        // If the manager, its current activity or its ad is missing, the click
                        // does nothing beyond logging.
                        if (manager != null) {
                            ResetAccountAction action = new ResetAccountAction(fragment);
                            Log.d("showRewardedAd", "showAccountRewardedAd!!!");
                            Log.d("showRewardedAd", new StringBuilder("currentActivity ").append(manager.currentActivity == null ? true : fallback).append("!!!").toString());
                            Activity activity = manager.currentActivity;
                            if (activity != null) {
                                Log.d("showRewardedAd", "currentActivity!!!");
                                RewardedAd rewardedAd = manager.rewardedAd;
                                if (rewardedAd != null) {
                                    // The ad reference was read before prepareAd, so the ad shown
                                    // is the one that was already loaded.
                                    manager.prepareAd();
                                    rewardedAd.show(activity, new RewardCallback(2, action));
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    public RewardedAdDialogClickListener(AccountFragment fragment) {
        this.type = 1;
        this.owner = fragment;
    }
}
