/*
 * Reacts to a native ad that failed to load by asking the fragment to load again. It reads the
 * fragment's shared nativeAd loader and only calls loadAd when that loader reports it is not
 * already loading.
 */
package app.codes;

import android.os.RemoteException;

import com.cyranex.codelibrary.fragment.MainFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

import adutil.AdLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCheckCallback extends AdListener {

    public final MainFragment fragment;

    public AdLoadCheckCallback(MainFragment fragment) {
        this.fragment = fragment;
    }


    // Requests a new ad unless the loader is still busy.
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        MainFragment mainFragment = fragment;
        AdLoader adLoader = mainFragment.nativeAd;
        // Throws if the fragment's nativeAd is still null, so this listener must only be attached
        // after the loader has been created.
        Intrinsics.checkNotNull(adLoader);
        // If the remote isLoading check fails, the flag stays false and a reload is still
        // requested.
        boolean isLoading = false;
        try {
            isLoading = adLoader.service.isLoading();
        } catch (RemoteException e) {
            AdLogger.error("Failed to check if ad is loading.", e);
        }
        if (!isLoading) {
            mainFragment.loadAd();
        }
    }
}
