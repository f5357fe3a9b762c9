/*
 * Receives the result of an app open ad load for AppOpenManager. On success it stores the ad and
 * its load time. It then either shows the ad or, when it cannot, asks for another load and runs
 * the callback at once. When the ad is shown, the callback is handed to an
 * AppOpenFullScreenActionCallback, so it runs only after the ad closes or fails to show.
 */
package app.giftcode.ui;

import android.app.Activity;
import android.util.Log;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager appOpenManager;

    public final Activity activity;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public AppOpenAdLoadCallback(AppOpenManager appOpenManager, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        this.appOpenManager = appOpenManager;
        this.activity = activity;
        this.callback = function0;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError);
        // On failure the callback is never invoked; only a SplashActivity moves on, through
        // openStartActivity, and any other activity is left as it is.
        this.appOpenManager.isLoadingAd = false;
        Activity activity = this.activity;
        SplashActivity splashActivity = activity instanceof SplashActivity ? (SplashActivity) activity : null;
        if (splashActivity != null) {
            splashActivity.openStartActivity();
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Log.d("AppOpenManager", "onAdLoaded!");
        AppOpenManager appOpenManager = this.appOpenManager;
        appOpenManager.loadTime = System.currentTimeMillis();
        appOpenManager.appOpenAd = ad;
        appOpenManager.isLoadingAd = false;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.callback;
        Log.d("AppOpenManager", "isShowingAd: " + appOpenManager.isShowingAd + ", appOpenAd: " + appOpenManager.appOpenAd);
        // An ad already on screen is not shown again; the code falls through to invoke the
        // callback.
        if (appOpenManager.isShowingAd) {
            Log.d("AppOpenManager", "The app open ad is already showing.");
        } else {
            Log.d("AppOpenManager", "!isAdAvailable(): " + !appOpenManager.isAdAvailable());
            if (appOpenManager.isAdAvailable()) {
                AppOpenAd loadedAd = appOpenManager.appOpenAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(new AppOpenFullScreenActionCallback(appOpenManager, callback));
                }
                Log.d("AppOpenManager", "appOpenAd show!!!");
                // isShowingAd is set before show, so a second load result arriving meanwhile takes
                // the already-showing branch above.
                appOpenManager.isShowingAd = true;
                appOpenManager.pendingShow = false;
                AppOpenAd adToShow = appOpenManager.appOpenAd;
                if (adToShow != null) {
                    adToShow.show(activity);
                }
                // Returning here keeps the callback from running before the ad is dismissed or
                // fails.
                return;
            }
            Log.d("AppOpenManager", "The app open ad is not ready.");
            appOpenManager.loadAd();
        }
        callback.invoke();
    }
}
