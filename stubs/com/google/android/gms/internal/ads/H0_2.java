// Stand-in for a fixed timing (obfuscated H0_2).
package com.google.android.gms.internal.ads;

public final class H0_2 implements I0_2 {
    public final long duration;

    public H0_2(long duration, long start) {
        this.duration = duration;
    }

    @Override
    public long a() {
        return duration;
    }

    @Override
    public boolean f() {
        return false;
    }
}
