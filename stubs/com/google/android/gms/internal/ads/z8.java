// Stand-in for a content-fetch snapshot (obfuscated z8).
package com.google.android.gms.internal.ads;

public final class z8 {
    /** Its word count. */
    public int k;

    public z8(int w, int x, int y, int z, int A, int B, int C, int F) {
    }

    /** Closes the snapshot. */
    public void c() {
    }
}
