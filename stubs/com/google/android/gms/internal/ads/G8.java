// Stand-in for a content-fetch result (obfuscated G8): a and b count what was found.
package com.google.android.gms.internal.ads;

public final class G8 {
    public int a;
    public int b;
}
