// Stand-in for AdLoader: loadAd() delivers one plain native ad on the main looper.
package adloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Yg;

import com.google.android.gms.ads.AdListener;
import nativeads.NativeAdItem;

public final class AdLoaderHandle {
    public final Service service = new Service();
    private final NativeAdItem.OnAdLoadedListener listener;

    public AdLoaderHandle(Context context, String adUnitId, NativeAdItem.OnAdLoadedListener listener, AdListener adListener) {
        this.listener = listener;
    }

    public void loadAd() {
        service.loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            service.loading = false;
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
}
