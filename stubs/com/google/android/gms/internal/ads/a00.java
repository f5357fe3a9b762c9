// Stand-in for a timing wrapper that keeps the previous duration (obfuscated a00).
package com.google.android.gms.internal.ads;

public final class a00 implements I0_2 {
    public final e00 period;
    public final I0_2 inner;

    public a00(e00 period, I0_2 inner) {
        this.period = period;
        this.inner = inner;
    }

    @Override
    public long a() {
        return period.N;
    }

    @Override
    public boolean f() {
        return inner.f();
    }
}
