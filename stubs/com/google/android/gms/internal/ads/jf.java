// Stand-in for the engine load callback (obfuscated jf): completes its future.
package com.google.android.gms.internal.ads;

public final class jf {
    public final Wj s = new Wj();

    public void l(String where, Throwable t) {
        s.c(t);
    }
}
