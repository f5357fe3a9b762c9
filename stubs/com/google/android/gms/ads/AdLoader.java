// Stand-in for com.google.android.gms.ads.AdLoader: loadAd() delivers one plain native ad on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Yg;

public final class AdLoader {
    public final Service service = new Service();
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        service.loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            service.loading = false;
            // Always succeeds with this fixed ad; the real loader can fail.
            listener.onNativeAdLoaded(new Yg("Ad headline", "Ad body", "Install"));
        });
    }

    /** The loader's remote side. */
    public static final class Service {
        volatile boolean loading;

        public boolean isLoading() throws RemoteException {
            return loading;
        }
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            // The listener is dropped, so its onAdFailedToLoad never runs; the real loader calls
            // it on a failed load.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
