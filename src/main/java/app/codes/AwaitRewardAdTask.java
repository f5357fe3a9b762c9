/*
 * A coroutine body written out as a SuspendLambda: invokeSuspend is entered again after every
 * delay that suspends, and because waited is a field rather than a local the count carries over,
 * so the wait ends after at most 50 × 100 ms = 5 s. create passes every captured value, the same
 * Ref included, to a new instance for each launch. After the loop the Ref is checked and set
 * before anything else happens, so any other run holding that Ref returns without acting.
 */
package app.codes;

import android.app.Activity;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.MainApplication;
import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.google.android.gms.ads.rewarded.RewardedAd;
import rewards.RewardEarnedListener;

/**
 * Waits on the main dispatcher, up to 50 times 100 ms, for the copy-reward ad that ShareDialogClickListener started
 * loading, then shows it. When no ad arrives the reward is granted without one: CopyRewardAction runs, then the
 * callback (unless the view is the coupon input, whose callback CopyRewardAction already ran). {@code shown} keeps
 * the ad from being shown twice.
 */
public final class AwaitRewardAdTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainFragment fragment;
    public final Ref.BooleanRef shown;
    public final Activity activity;
    public final CopyRewardAction copyRewardAction;
    public final Function0 callback;
    public int waited;

    public AwaitRewardAdTask(MainFragment fragment, Ref.BooleanRef shown, Activity activity, CopyRewardAction copyRewardAction, Function0 callback, Continuation<? super AwaitRewardAdTask> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.fragment = fragment;
        this.shown = shown;
        this.activity = activity;
        this.copyRewardAction = copyRewardAction;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new AwaitRewardAdTask(fragment, shown, activity, copyRewardAction, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AwaitRewardAdTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure of the last suspension, such as a cancellation during the delay,
        // before the loop continues.
        ResultKt.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (fragment.rewardedAd == null && waited < 50) {
            waited++;
            // When delay suspends, the marker is returned and invokeSuspend runs again 100 ms
            // later, re-entering the loop with waited already counted.
            if (DelayKt.delay(100L, this) == suspended) {
                return suspended;
            }
        }
        if (shown.element) {
            return Unit.INSTANCE;
        }
        shown.element = true;
        RewardedAd rewardedAd = fragment.rewardedAd;
        if (rewardedAd != null) {
            // Marks the next return to the foreground to skip the app-open ad, so coming back from
            // the rewarded ad does not bring another ad.
            AppOpenManager appOpenManager = MainApplication.appOpenManager;
            if (appOpenManager != null) {
                appOpenManager.disableAppOpenAd();
            }
            rewardedAd.show(activity, new RewardEarnedListener(fragment, copyRewardAction));
            return Unit.INSTANCE;
        }
        // The progress shown while waiting goes away before the reward is granted without an ad.
        fragment.dismissProgress();
        copyRewardAction.invoke();
        if (!Intrinsics.areEqual(copyRewardAction.view.getTag(), "couponInput")) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
