// Stand-in for an ad listener owner (obfuscated AE): v.d receives the ad event.
package com.google.android.gms.internal.ads;

public final class AE {
    public final PD.Holder v = new PD.Holder();
}
