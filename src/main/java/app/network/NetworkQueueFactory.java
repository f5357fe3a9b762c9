/*
 * Builds the queue from a CacheDirSupplier over the application context and calls c() on it before
 * returning it. The application context is used so the queue does not hold on to an activity the
 * caller passes.
 */
package app.network;

import android.content.Context;

import com.google.android.gms.internal.ads.C5_2;
import com.google.android.gms.internal.ads.Q5;
import com.google.android.gms.internal.ads.up;

import cache.CacheDirSupplier;

/**
 * Makes the shared request queue of RequestQueueHolder: a started queue with four network threads and the
 * cache directory of the application context.
 */
public final class NetworkQueueFactory {
    private NetworkQueueFactory() {
    }

    public static C5_2 create(Context context) {
        C5_2 queue = new C5_2(new Q5(new CacheDirSupplier(context.getApplicationContext(), 4)), new up(4));
        queue.c();
        return queue;
    }
}
