// Stand-in for com.google.android.gms.ads.AdLoadCallback: told of a full-screen ad's load, no-op by default.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
