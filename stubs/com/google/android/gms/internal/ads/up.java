// Stand-in for the network of the request queue (obfuscated up): its thread count.
package com.google.android.gms.internal.ads;

public final class up {
    public final int threads;

    public up(int threads) {
        this.threads = threads;
    }
}
