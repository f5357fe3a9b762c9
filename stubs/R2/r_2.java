// Stand-in for the DMA consent (obfuscated r_2): its source a, its stored text b, its values e.
package R2;

import android.os.Bundle;

import java.util.EnumMap;

public final class r_2 {
    public final int a;
    public final String b;
    public final EnumMap<U0_2.a_2, T0_2> e = new EnumMap<>(U0_2.a_2.class);

    public r_2(EnumMap<U0_2.a_2, T0_2> values, int source, Boolean isDmaRegion, String cpsDisplayStr) {
        if (values != null) {
            e.putAll(values);
        }
        a = source;
        b = source + ":" + (e.get(U0_2.a_2.AD_USER_DATA) == null ? T0_2.UNINITIALIZED : e.get(U0_2.a_2.AD_USER_DATA));
    }

    public r_2(int source, Boolean adUserData, Boolean isDmaRegion, String cpsDisplayStr) {
        this(map(adUserData), source, isDmaRegion, cpsDisplayStr);
    }

    static EnumMap<U0_2.a_2, T0_2> map(Boolean adUserData) {
        EnumMap<U0_2.a_2, T0_2> m = new EnumMap<>(U0_2.a_2.class);
        m.put(U0_2.a_2.AD_USER_DATA, U0_2.value(adUserData));
        return m;
    }

    /** Parses the stored text "source:value"; null or bad text gives source 100 (unset). */
    public static r_2 b(String stored) {
        try {
            String[] parts = stored.split(":");
            EnumMap<U0_2.a_2, T0_2> m = new EnumMap<>(U0_2.a_2.class);
            m.put(U0_2.a_2.AD_USER_DATA, T0_2.valueOf(parts[1]));
            return new r_2(m, Integer.parseInt(parts[0]), null, null);
        } catch (RuntimeException e) {
            return new r_2(100, null, null, null);
        }
    }

    /** Reads "ad_user_data" from a bundle. */
    public static r_2 a(int source, Bundle bundle) {
        String v = bundle.getString("ad_user_data");
        return new r_2(source, v == null ? null : "granted".equals(v), null, null);
    }

    /** Reads "allow_personalized_ads" ("true"/"false") from a bundle. */
    public static Boolean c(Bundle bundle) {
        String v = bundle.getString("allow_personalized_ads");
        return v == null ? null : Boolean.valueOf(v);
    }

    @Override
    public String toString() {
        return b;
    }
}
