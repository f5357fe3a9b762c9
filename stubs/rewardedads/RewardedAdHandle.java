// Stand-in for RewardedAd: loads on the main looper; show runs shown, impression, reward, dismissed.
package rewardedads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedAdHandle {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, i2.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.y(new RewardedAdHandle()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback.runShow(callback, () -> listener.onUserEarnedReward(new RewardItem()));
    }
}
