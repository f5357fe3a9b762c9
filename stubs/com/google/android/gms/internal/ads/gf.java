// Stand-in for the engine load timeout (obfuscated gf): fails the load when it has not completed.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

public final class gf implements Runnable {
    public final jf callback;

    public gf(long start, af engine, jf callback, kf factory, ArrayList events) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.s.c(new TimeoutException("loadJavascriptEngine timed out"));
    }
}
