// Stand-in for the /requestReload handler (obfuscated ff).
package com.google.android.gms.internal.ads;

public final class ff {
    public final kf factory;
    public final af engine;
    public final K5.o_2 holder;

    public ff(kf factory, af engine, K5.o_2 holder) {
        this.factory = factory;
        this.engine = engine;
        this.holder = holder;
    }
}
