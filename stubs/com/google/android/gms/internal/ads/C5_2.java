// Stand-in for the ads SDK request queue (obfuscated C5_2, Volley RequestQueue): c() starts it, a(request) runs the request on its thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class C5_2 {
    public final up network;
    private ExecutorService executor;

    public C5_2(Q5 cache, up network) {
        this.network = network;
    }

    /** Starts the queue's worker threads. */
    public synchronized void c() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(network.threads);
        }
    }

    /** Queues a request; it runs on the queue's threads. */
    public void a(Runnable request) {
        c();
        executor.execute(request);
    }
}
