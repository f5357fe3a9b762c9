// Stand-in for the ads SDK player (obfuscated KW).
package com.google.android.gms.internal.ads;

public final class KW {
    public static final int T = 0;
    public final TE k = new TE();
}
