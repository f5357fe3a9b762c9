/*
 * Clears the shown app open ad and the showing flag in AppOpenManager once the ad closes or fails
 * to show, then runs the stored callback. The callback therefore runs after the ad in either case.
 */
package app.giftcode.ui;

import android.util.Log;

import com.cyranex.codelibrary.AppOpenManager;

public final class AppOpenFullScreenActionCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public AppOpenFullScreenActionCallback(AppOpenManager appOpenManager, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        this.appOpenManager = appOpenManager;
        this.callback = function0;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent");
        this.appOpenManager.appOpenAd = null;
        this.appOpenManager.isShowingAd = false;
        // Only a dismissal requests a new ad; a failed show does not.
        this.appOpenManager.loadAd();
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        this.appOpenManager.appOpenAd = null;
        this.appOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent " + adError);
        this.callback.invoke();
    }
}
