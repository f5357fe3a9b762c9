// Stand-in for the engine load timeout (obfuscated gf): fails the load when it has not completed.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

public final class gf implements Runnable {
    public final long start;
    public final af engine;
    public final jf callback;
    public final kf factory;
    public final ArrayList<Object> events;

    public gf(long start, af engine, jf callback, kf factory, ArrayList events) {
        this.start = start;
        this.engine = engine;
        this.callback = callback;
        this.factory = factory;
        this.events = events;
    }

    @Override
    public void run() {
        callback.s.c(new TimeoutException("loadJavascriptEngine timed out"));
    }
}
