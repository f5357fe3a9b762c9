// Stand-in for a listener holder of the ads SDK player (obfuscated V_2).
package com.google.android.gms.internal.ads;

public final class V_2 {
    public final Object b;

    public V_2(Object b) {
        this.b = b;
    }
}
