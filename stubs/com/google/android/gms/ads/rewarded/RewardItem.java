// Stand-in for com.google.android.gms.ads.rewarded.RewardItem: the reward the stand-in grants (one "reward").
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    public int getAmount() {
        return 1;
    }

    public String getType() {
        return "reward";
    }
}
