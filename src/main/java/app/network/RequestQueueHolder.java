/*
 * Keeps one request queue that all instances share and sends requests through it. The first
 * constructor call builds the static queue under a lock, and later calls leave it alone.
 * sendRequest then wraps the URL, headers and body into a NetworkRequest whose result arrives
 * through the returned ResponseFuture, and adds it to that queue.
 */
package app.network;

import android.content.Context;

import com.google.android.gms.internal.ads.C5_2;
import com.google.android.gms.internal.ads.Q5;
import com.google.android.gms.internal.ads.Vm;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.kb;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.vb;

import java.util.HashMap;
import java.util.Map;

import adconfig.ConfigHolder;
import adutil.AdLogger;
import adutil.RequestLogger;
import cache.CacheDirSupplier;

public final class RequestQueueHolder {
    public static C5_2 requestQueue;
    public static final Object lock = new Object();


    public RequestQueueHolder(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Checking and assigning under the shared lock means threads that construct at the same
        // time still create only one queue.
        synchronized (lock) {
            if (requestQueue == null) {
                vb.a(appContext);
                kb flag = vb.V3;
                // A config flag chooses how the queue is built: through NetworkQueueFactory, or
                // directly with a CacheDirSupplier-backed cache and a network object. Either way
                // the result is stored in the static field.
                if (((Boolean) ConfigHolder.instance.flags.get(flag)).booleanValue()) {
                    C5_2 queue = NetworkQueueFactory.create(appContext);
                    requestQueue = queue;
                } else {
                    up network = new up(4);
                    Context appContext2 = appContext.getApplicationContext();
                    CacheDirSupplier cacheDirSupplier = new CacheDirSupplier(appContext2, 4);
                    C5_2 queue = new C5_2(new Q5(cacheDirSupplier), network);
                    queue.c();
                    requestQueue = queue;
                }
            }
        }
    }


    /**
     * Relies on requestQueue having been set by an earlier constructor call. Before that the
     * static field is null.
     */
    public static ResponseFuture sendRequest(int method, String url, HashMap headers, byte[] body) {
        ResponseFuture future = new ResponseFuture();
        RequestErrorListener errorListener = new RequestErrorListener(url, future);
        RequestLogger requestLogger = new RequestLogger();
        NetworkRequest request = new NetworkRequest(method, url, future, errorListener, body, headers, requestLogger);
        // Header logging runs only when RequestLogger is enabled. A failure to read headers is
        // logged as a warning and does not stop the request from being queued.
        if (RequestLogger.isEnabled()) {
            try {
                Map requestHeaders = request.getHeaders();
                if (RequestLogger.isEnabled()) {
                    requestLogger.log("onNetworkRequest", new Vm(url, "GET", requestHeaders, body));
                }
            } catch (k5_2 e) {
                AdLogger.warning(e.getMessage());
            }
        }
        requestQueue.a(request);
        return future;
    }
}
