/*
 * Listens to full-screen events of the rewarded ad kept in AppOpenManager.rewardedAd and logs each
 * one; a dismissal does nothing else.
 */
package app.giftcode.ui;

import android.util.Log;

import com.cyranex.codelibrary.AppOpenManager;

public final class AccountRewardedAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AccountRewardedAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("loadAccountRewardedAd", "onAdDismissedFullScreenContent");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        Log.d("loadAccountRewardedAd", "onAdFailedToShowFullScreenContent: " + adError);
        // A failed show drops the stored ad without asking for a new one.
        this.appOpenManager.rewardedAd = null;
    }

    @Override
    public final void onAdImpression() {
        Log.d("AppOpenManager", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("loadAccountRewardedAd", "onAdShowedFullScreenContent");
        AppOpenManager appOpenManager = this.appOpenManager;
        // A rewarded ad can be shown only once, so it is cleared as soon as it is on screen and
        // reloadRewardedAd is called for the next one.
        appOpenManager.rewardedAd = null;
        AppOpenManager.reloadRewardedAd(appOpenManager);
    }
}
