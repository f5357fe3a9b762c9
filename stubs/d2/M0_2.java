// Stand-in for the initialization listener (obfuscated d2.M0_2).
package d2;

import android.util.Log;

public final class M0_2 implements Runnable {
    public M0_2(N0_2 manager) {
    }

    @Override
    public void run() {
        Log.d("Ads", "Initialization complete");
    }
}
