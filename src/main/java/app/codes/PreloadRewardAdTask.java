/*
 * A coroutine body that does no suspending work: it posts one check to the main looper and
 * completes at once, so whoever launched it never waits for the ad. create builds a new instance
 * around the same fragment for each launch and invoke runs that instance.
 */
package app.codes;

import android.os.Handler;
import android.os.Looper;

import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched in the background by MainDismissListener: asks the fragment, on the main looper, to load the copy-reward
 * ad unless one is loaded or loading.
 */
public final class PreloadRewardAdTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainFragment fragment;

    public PreloadRewardAdTask(MainFragment fragment, Continuation<? super PreloadRewardAdTask> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PreloadRewardAdTask(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PreloadRewardAdTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The check runs when the main looper reaches it, not when the coroutine runs, so it sees
        // the fragment's state at that moment; either flag being set means an ad is held or on its
        // way, and no second load starts.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.rewardedAd == null && !fragment.isLoadingRewardedAd) {
                fragment.loadCopyRewardedAd();
            }
        });
        return Unit.INSTANCE;
    }
}
