// Stand-in for the ad web view message handler (obfuscated Sl): b holds the web view.
package com.google.android.gms.internal.ads;

public final class Sl {
    public K5.o_2 b;
}
