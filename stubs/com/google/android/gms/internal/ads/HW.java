// Stand-in for the ads SDK player handler (obfuscated HW).
package com.google.android.gms.internal.ads;

public final class HW {
    public KW r;
}
