// Stand-in for the measurement info wrapper (obfuscated Af).
package com.google.android.gms.internal.ads;

public final class Af {
    public final K5.o_2 info;

    public Af(K5.o_2 info) {
        this.info = info;
    }
}
