// Stand-in for a typed listener wrapper (obfuscated S0_2).
package com.google.android.gms.internal.ads;

public final class S0_2 {
    public final int type;
    public final Object listener;

    public S0_2(int type, Object listener) {
        this.type = type;
        this.listener = listener;
    }
}
