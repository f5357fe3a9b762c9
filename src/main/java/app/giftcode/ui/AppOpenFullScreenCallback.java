/*
 * Resets AppOpenManager after an app open ad closes or fails to show, like
 * AppOpenFullScreenActionCallback but with no callback to run afterwards.
 */
package app.giftcode.ui;

import android.util.Log;

import com.cyranex.codelibrary.AppOpenManager;

public final class AppOpenFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent");
        this.appOpenManager.appOpenAd = null;
        this.appOpenManager.isShowingAd = false;
        // A new load starts only after a dismissal, not after a failed show.
        this.appOpenManager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        this.appOpenManager.appOpenAd = null;
        this.appOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent " + adError);
    }
}
