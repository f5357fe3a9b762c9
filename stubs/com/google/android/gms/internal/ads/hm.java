// Stand-in for the measurement manager stub (obfuscated hm).
package com.google.android.gms.internal.ads;

public final class hm {
    public static final int r = 0;
}
