/*
 * Serves two callbacks for MainFragment. Each loaded native ad is added to the fragment's list,
 * and another load starts whenever the fragment's AdLoader reports that none is in progress. When
 * a subscription task completes, it logs success or failure under the fragment's tag.
 */
package app.codes;

import android.os.RemoteException;
import android.util.Log;

import com.cyranex.codelibrary.fragment.MainFragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import adutil.AdLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AdSubscriptionListener implements NativeAd.OnNativeAdLoadedListener, OnCompleteListener<Void> {
    public final MainFragment fragment;
    public AdSubscriptionListener(final MainFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNativeAdLoaded(final NativeAd ad) {
        final MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each loaded ad is kept in nativeAds before any further load can start.
        fragment.nativeAds.add(ad);
        final AdLoader nativeAd = fragment.nativeAd;
        // checkNotNull throws if the fragment's loader has not been set.
        Intrinsics.checkNotNull(nativeAd);
        boolean loading;
        try {
            loading = nativeAd.service.isLoading();
        } catch (RemoteException e) {
            AdLogger.error("Failed to check if ad is loading.", e);
            // A loading state that cannot be read is treated as idle, so another load is
            // requested.
            loading = false;
        }
        if (!loading) {
            fragment.loadNativeAd();
        }
    }
    @Override // OnCompleteListener
    public void onComplete(final Task<Void> task) {
        final MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        String result;
        // The logged text depends only on isSuccessful; the task's exception is not read.
        if (!task.isSuccessful()) {
            result = "구독실패";
        }
        else {
            result = "구독성공";
        }
        Log.d(fragment.TAG, result);
    }
}
