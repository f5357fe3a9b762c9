// Stand-in for the engine-loaded listener (obfuscated df).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class df {
    public final long start;
    public final af engine;
    public final jf callback;
    public final kf factory;
    public final ArrayList<Object> events;

    public df(long start, af engine, jf callback, kf factory, ArrayList events) {
        this.start = start;
        this.engine = engine;
        this.callback = callback;
        this.factory = factory;
        this.events = events;
    }
}
