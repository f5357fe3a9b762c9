// Stand-in for an ad listener owner (obfuscated PD): v.d receives the ad event.
package com.google.android.gms.internal.ads;

public final class PD {
    public final Holder v = new Holder();

    public static final class Holder {
        public final d2.K0_2.Sink d = new d2.K0_2.Sink();
    }
}
