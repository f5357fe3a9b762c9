/*
 * Connects the ads SDK's reward event to an action stored as a plain Object: only type 2 does
 * anything, and for it the action is cast to Function0 and invoked each time a reward is reported.
 */
package app.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function0;

/**
 * Reward listener of the account rewarded ad: type 2 runs the given action (e.g. ResetAccountAction) once the reward
 * is earned.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final int type;
    public final Object action;

    public RewardCallback(int type, Object action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (this.type == 2) {
            ((Function0<?>) this.action).invoke();
        }
    }
}
