// Stand-in for the ExoPlayer adapter (obfuscated Hk).
package com.google.android.gms.internal.ads;

public final class Hk {
    public ik w;
}
