// Stand-in for AppOpenAd (obfuscated Y1.a_2): loads on the main looper; d(activity) shows it (shown, impression, dismissed).
package Y1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class a_2 {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.y(new a_2()));
    }

    /** setFullScreenContentCallback */
    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** show */
    public void d(Activity activity) {
        FullScreenContentCallback.runShow(callback, null);
    }

    /** AppOpenAdLoadCallback: v = load failed, y = loaded (the a_2). */
    public abstract static class a_3 {
        public void v(ads.AdLoadError loadAdError) {
        }

        public void y(Object ad) {
        }
    }
}
