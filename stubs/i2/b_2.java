// Stand-in for RewardedAdLoadCallback (obfuscated i2.b_2): v = load failed, y = loaded (the RewardedAdHandle).
package i2;

public abstract class b_2 {
    public void v(ads.AdLoadError loadAdError) {
    }

    public void y(Object ad) {
    }
}
