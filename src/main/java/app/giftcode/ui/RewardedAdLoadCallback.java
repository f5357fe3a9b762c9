package app.giftcode.ui;

import android.util.Log;

import com.cyranex.codelibrary.AppOpenManager;

public final class RewardedAdLoadCallback extends i2.b_2 {
    public final AppOpenManager appOpenManager;

    public RewardedAdLoadCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * On a load failure the slot is emptied, so callers see null rather than an older ad.
     */
    @Override
    public final void v(ads.AdLoadError loadAdError) {
        Log.d("loadCopyRewardedAd", loadAdError.getMessage());
        this.appOpenManager.rewardedAd = null;
    }

    @Override
    public final void y(Object obj) {
        rewardedads.RewardedAdHandle rewardedAd = (rewardedads.RewardedAdHandle) obj;
        AppOpenManager appOpenManager = this.appOpenManager;
        appOpenManager.rewardedAd = rewardedAd;
        Log.d("loadAccountRewardedAd", "onAdLoaded!!!");
        rewardedads.RewardedAdHandle rewardedAd2 = appOpenManager.rewardedAd;
        if (rewardedAd2 != null) {
            // Attached at load time so the show and failure callbacks later clear this same slot.
            rewardedAd2.setFullScreenContentCallback(new AccountRewardedAdCallback(appOpenManager));
        }
    }
}
