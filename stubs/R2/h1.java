// Stand-in for the TCF preference listener (obfuscated h1): tells the frontend to reread.
package R2;

import android.content.SharedPreferences;

public final class h1 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public c1_2 a;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (a != null) {
            a.o0();
        }
    }
}
