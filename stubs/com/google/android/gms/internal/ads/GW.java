// Stand-in for a player event (obfuscated GW).
package com.google.android.gms.internal.ads;

public final class GW {
    public final Uu u;

    public GW(Uu u) {
        this.u = u;
    }
}
