// Stand-in for the measurement storage (obfuscated g0_2): the "com.google.android.gms.measurement.prefs" preferences.
package R2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;

public final class g0_2 extends Component {
    public final k0 x = new k0();
    public final l0_2 y = new l0_2();
    public final l0_2 N = new l0_2();
    public final l0_2 E = new l0_2();
    public final l0_2 O = new l0_2();
    public SharedPreferences t;
    public final BundleValue Q = new BundleValue();
    public final BooleanValue G = new BooleanValue();
    public final SparseArray<Long> triggerTimes = new SparseArray<>();

    public g0_2(D0_2 r) {
        super(r);
    }

    public void W() {
    }

    /** Whether a consent of this source may be set. */
    public boolean U(int source) {
        return true;
    }

    public U0_2 b0() {
        return U0_2.d(Z().getInt("consent_source", 100), new Bundle());
    }

    public SharedPreferences Z() {
        if (t == null) {
            t = r.r.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return t;
    }

    /** The default preferences (TCF). */
    public SharedPreferences Y() {
        return PreferenceManager.getDefaultSharedPreferences(r.r);
    }

    public SparseArray<Long> a0() {
        return triggerTimes;
    }

    public void X(boolean deferred) {
        Z().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public static final class BundleValue {
        public Bundle value;

        public Bundle a() {
            return value;
        }
    }

    public static final class BooleanValue {
        public boolean value;

        public void a(boolean v) {
            value = v;
        }
    }
}
