// Stand-in for the engine-loaded listener (obfuscated df).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class df {
    public df(long start, af engine, jf callback, kf factory, ArrayList events) {
    }
}
