/*
 * Callback for a rewarded ad: when the user earns the reward, it hides the fragment's progress and
 * then runs the given copy action, ignoring the RewardItem.
 */
package rewards;

import com.cyranex.codelibrary.fragment.MainFragment;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.codes.CopyRewardAction;

/**
 * Reward listener of the copy-reward ad: the earned reward closes the progress and records the copy reward.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final MainFragment fragment;
    public final CopyRewardAction copyRewardAction;

    public RewardEarnedListener(MainFragment fragment, CopyRewardAction copyRewardAction) {
        this.fragment = fragment;
        this.copyRewardAction = copyRewardAction;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Progress is dismissed first so it is gone before the copy action runs.
        this.fragment.dismissProgress();
        this.copyRewardAction.invoke();
    }
}
