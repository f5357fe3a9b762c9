/*
 * When a dialog is dismissed, preloads a rewarded ad for MainFragment by launching
 * PreloadRewardAdTask on the IO dispatcher, but only when the fragment reports that a copy reward
 * ad should be shown.
 */
package app.codes;

import android.content.DialogInterface;

import com.cyranex.codelibrary.fragment.MainFragment;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainFragment fragment;
    public MainDismissListener(final MainFragment fragment) {
        this.fragment = fragment;
    }
    @Override 
    public final void onDismiss(final DialogInterface dialogInterface) {
        final MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // When shouldShowCopyRewardAd is false, the dismissal has no further effect.
        if (fragment.shouldShowCopyRewardAd()) {
            // The task is launched on GlobalScope rather than on a scope owned by the
            // fragment.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PreloadRewardAdTask(fragment, null));
        }
    }
}
