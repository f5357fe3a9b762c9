// Stand-in for the measurement info wrapper (obfuscated Af).
package com.google.android.gms.internal.ads;

public final class Af {
    public Af(K5.o_2 info) {
    }
}
