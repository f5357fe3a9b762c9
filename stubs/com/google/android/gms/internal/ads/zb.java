// Stand-in for the ads SDK active-view settings (obfuscated zb).
package com.google.android.gms.internal.ads;

public final class zb {
    public static final zb H = new zb();
    public boolean r;
}
