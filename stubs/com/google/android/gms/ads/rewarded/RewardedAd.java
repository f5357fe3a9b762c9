// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd: loads on the main looper; show runs shown, impression, reward, dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, RewardedAdLoadCallback loadCallback) {
        // Always reports a loaded ad and ignores adUnitId, whereas the real load requests one and
        // can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback.runShow(callback, () -> listener.onUserEarnedReward(new RewardItem()));
    }
}
