// Stand-in for the measurement consent (obfuscated U0_2): storage consents and their source.
package R2;

import android.os.Bundle;

import java.util.EnumMap;

public final class U0_2 {
    public final EnumMap<a_2, T0_2> a = new EnumMap<>(a_2.class);
    public final int b;

    public U0_2(EnumMap<a_2, T0_2> values, int source) {
        if (values != null) {
            a.putAll(values);
        }
        b = source;
    }

    public U0_2(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(null, source);
        a.put(a_2.AD_STORAGE, value(adStorage));
        a.put(a_2.ANALYTICS_STORAGE, value(analyticsStorage));
    }

    static T0_2 value(Boolean b) {
        return b == null ? T0_2.UNINITIALIZED : b ? T0_2.GRANTED : T0_2.DENIED;
    }

    /** Reads "ad_storage"/"analytics_storage" ("granted"/"denied") from a bundle. */
    public static U0_2 d(int source, Bundle bundle) {
        U0_2 consent = new U0_2(null, source);
        for (a_2 type : a_2.values()) {
            String v = bundle.getString(type.key);
            consent.a.put(type, v == null ? T0_2.UNINITIALIZED : value("granted".equals(v)));
        }
        return consent;
    }

    /** Whether any value is set. */
    public boolean q() {
        for (T0_2 v : a.values()) {
            if (v != T0_2.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    /** Whether the storage is granted (unset counts as granted). */
    public boolean i(a_2 type) {
        return a.get(type) != T0_2.DENIED;
    }

    /** Whether a consent from source may replace one from storedSource (lower wins). */
    public static boolean h(int source, int storedSource) {
        return source <= storedSource;
    }

    public enum a_2 {
        AD_STORAGE("ad_storage"), ANALYTICS_STORAGE("analytics_storage"), AD_USER_DATA("ad_user_data"), AD_PERSONALIZATION("ad_personalization");

        public final String key;

        a_2(String key) {
            this.key = key;
        }
    }
}
