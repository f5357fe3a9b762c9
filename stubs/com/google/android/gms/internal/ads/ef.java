// Stand-in for the /jsLoaded handler (obfuscated ef): completes the load with the engine.
package com.google.android.gms.internal.ads;

public final class ef {
    public final kf factory;
    public final long start;
    public final jf callback;
    public final af engine;

    public ef(kf factory, long start, jf callback, af engine) {
        this.factory = factory;
        this.start = start;
        this.callback = callback;
        this.engine = engine;
    }

    public void a() {
        callback.s.complete(engine);
    }
}
