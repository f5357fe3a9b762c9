package app.codes;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.MainApplication;
import com.cyranex.codelibrary.fragment.MainFragment;

import concurrency.DispatcherSet;
import concurrency.Launcher;
import concurrency.ScopeFactory;
import functions.Callback0;
import jvmsupport.Checks;
import jvmsupport.PrimitiveRef;
import mainthread.MainDispatcherHolder;
import reflection.PropertyDescriptor;
import rewardedads.RewardedAdHandle;
import rewards.RewardEarnedListener;
import scheduling.SharedPoolDispatcher;

/**
 * Confirms the copy-reward dialog. If a rewarded ad is loaded it is shown now; otherwise a load
 * starts and a task waits for it.
 */
public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;
    public final Callback0 callback;
    public final View view;
    public ShareDialogClickListener(final View view, final MainFragment fragment, final Callback0 callback) {
        this.fragment = fragment;
        this.callback = callback;
        this.view = view;
    }
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final PropertyDescriptor<Object>[] property = MainFragment.delegatedProperties;
        final MainFragment fragment = this.fragment;
        Checks.checkParameterNotNull(fragment, "this$0");
        final Callback0 callback = this.callback;
        Checks.checkParameterNotNull(callback, "$callback");
        final View view = this.view;
        Checks.checkParameterNotNull(view, "$v");
        // The reward bookkeeping runs only through the reward listener or the waiting task, never
        // directly from this method.
        final CopyRewardAction copyRewardAction = new CopyRewardAction(view, fragment, callback);
        final Activity activity = fragment.activity;
        if (activity == null) {
            return;
        }
        final RewardedAdHandle rewardedAd = fragment.rewardedAd;
        if (rewardedAd != null) {
            fragment.showProgress();
            final AppOpenManager appOpenManager = MainApplication.appOpenManager;
            if (appOpenManager != null) {
                appOpenManager.disableAppOpenAd();
            }
            rewardedAd.show(activity, new RewardEarnedListener(fragment, copyRewardAction));
            return;
        }
        fragment.showProgress();
        // Skips starting a second load while one is already in progress.
        if (!fragment.isLoadingRewardedAd) {
            fragment.loadCopyRewardedAd();
        }
        final PrimitiveRef ref = new PrimitiveRef();
        final SharedPoolDispatcher defaultDispatcher = DispatcherSet.DEFAULT;
        // The waiting task runs on the main dispatcher and shares ref with nothing else created
        // here.
        Launcher.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, new AwaitRewardAdTask(fragment, ref, activity, copyRewardAction, callback, null), 3);
    }
}
