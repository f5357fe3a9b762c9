/*
 * Dialog button handler that grants the copy reward through a rewarded ad, wrapping the reward
 * step in CopyRewardAction. If the fragment already holds a rewarded ad, it disables app-open ads
 * and shows that ad. Otherwise it starts a load when none is in progress and launches
 * AwaitRewardAdTask on the main dispatcher to wait for it. Both paths show the fragment's progress
 * indicator first, and nothing happens while the fragment has no activity.
 */
package app.codes;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.MainApplication;
import com.cyranex.codelibrary.fragment.MainFragment;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.gms.ads.rewarded.RewardedAd;
import rewards.RewardEarnedListener;

public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;
    public final Function0 callback;
    public final View view;
    public ShareDialogClickListener(final View view, final MainFragment fragment, final Function0 callback) {
        this.fragment = fragment;
        this.callback = callback;
        this.view = view;
    }
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        final View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$v");
        final CopyRewardAction copyRewardAction = new CopyRewardAction(view, fragment, callback);
        final Activity activity = fragment.activity;
        if (activity == null) {
            return;
        }
        final RewardedAd rewardedAd = fragment.rewardedAd;
        if (rewardedAd != null) {
            fragment.showProgress();
            final AppOpenManager appOpenManager = MainApplication.appOpenManager;
            if (appOpenManager != null) {
                appOpenManager.disableAppOpenAd();
            }
            // RewardEarnedListener receives the CopyRewardAction, through which the reward is
            // recorded.
            rewardedAd.show(activity, new RewardEarnedListener(fragment, copyRewardAction));
            return;
        }
        fragment.showProgress();
        // Skipped while a load is already running, so repeated taps do not start parallel loads.
        if (!fragment.isLoadingRewardedAd) {
            fragment.loadCopyRewardedAd();
        }
        // Mutable boolean box, starting false, shared with AwaitRewardAdTask.
        final Ref.BooleanRef ref = new Ref.BooleanRef();
        // The scope is created fresh on the main dispatcher and is not tied to the fragment's
        // lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AwaitRewardAdTask(fragment, ref, activity, copyRewardAction, callback, null));
    }
}
