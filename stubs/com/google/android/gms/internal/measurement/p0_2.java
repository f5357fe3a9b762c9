// Stand-in for the measurement SDK entry (obfuscated p0_2): c() gives an instance whose d holds its settings.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

public final class p0_2 {
    public final K5.o_2 d = new K5.o_2();

    public static p0_2 c(Context context, String origin, String appName, String appId, Bundle settings) {
        p0_2 sdk = new p0_2();
        sdk.d.s = settings;
        return sdk;
    }
}
