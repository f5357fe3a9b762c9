package app.giftcode.ui;

import android.util.Log;

import com.cyranex.codelibrary.AppOpenManager;

/**
 * Dismissal and show failure both clear the slot and isShowingAd before running the callback; only
 * dismissal requests a new ad.
 */
public final class AppOpenFullScreenActionCallback extends B0.r_2 {
    public final AppOpenManager appOpenManager;

    public final g5.a_2<X4.i_2> callback;

    public AppOpenFullScreenActionCallback(AppOpenManager appOpenManager, g5.a_2<X4.i_2> function0) {
        super(0);
        this.appOpenManager = appOpenManager;
        this.callback = function0;
    }

    @Override
    public final void u() {
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent");
        this.appOpenManager.appOpenAd = null;
        this.appOpenManager.isShowingAd = false;
        this.appOpenManager.loadAd();
        this.callback.a();
    }

    @Override
    public final void w(W1.b_2 adError) {
        this.appOpenManager.appOpenAd = null;
        this.appOpenManager.isShowingAd = false;
        Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent " + adError);
        this.callback.a();
    }
}
