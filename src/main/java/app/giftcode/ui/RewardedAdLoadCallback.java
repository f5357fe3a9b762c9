/*
 * Receives the result of loading a rewarded ad and keeps it in AppOpenManager.rewardedAd; a failed
 * load sets that field back to null.
 */
package app.giftcode.ui;

import android.util.Log;

import com.cyranex.codelibrary.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final AppOpenManager appOpenManager;

    public RewardedAdLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("loadCopyRewardedAd", loadAdError.getMessage());
        this.appOpenManager.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        AppOpenManager appOpenManager = this.appOpenManager;
        appOpenManager.rewardedAd = rewardedAd;
        Log.d("loadAccountRewardedAd", "onAdLoaded!!!");
        // The ad is read back from the shared field and gets an AccountRewardedAdCallback, which
        // clears the field again when the ad shows or fails to show.
        RewardedAd rewardedAd2 = appOpenManager.rewardedAd;
        if (rewardedAd2 != null) {
            rewardedAd2.setFullScreenContentCallback(new AccountRewardedAdCallback(appOpenManager));
        }
    }
}
