// Stand-in for NativeAd's listener holder: OnAdLoadedListener is told of each loaded native ad.
package nativeads;

import com.google.android.gms.internal.ads.Yg;

public final class NativeAdItem {
    private NativeAdItem() {
    }

    public interface OnAdLoadedListener {
        void onNativeAdLoaded(Yg ad);
    }
}
