// Stand-in for com.google.android.gms.ads.rewarded.RewardItem: the reward the stand-in grants (nobody reads it).
package com.google.android.gms.ads.rewarded;

/**
 * Has no getAmount or getType here, unlike the real RewardItem.
 */
public final class RewardItem {
}
