// Stand-in for the /jsLoaded handler (obfuscated ef): registered with the engine; nothing here calls it.
package com.google.android.gms.internal.ads;

public final class ef {
    public ef(kf factory, long start, jf callback, af engine) {
    }
}
