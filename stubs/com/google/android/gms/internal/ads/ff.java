// Stand-in for the /requestReload handler (obfuscated ff).
package com.google.android.gms.internal.ads;

public final class ff {
    public ff(kf factory, af engine, K5.o_2 holder) {
    }
}
