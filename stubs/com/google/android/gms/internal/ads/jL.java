// Stand-in for the ads SDK player build info (obfuscated jL).
package com.google.android.gms.internal.ads;

public final class jL {
    public static final int a = 0;
}
