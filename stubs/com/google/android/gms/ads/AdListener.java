// Stand-in for com.google.android.gms.ads.AdListener: ad events of the native loader, no-op by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
