/*
 * Receives a request's failure, logs it under the tag RequestQueueHolder with the URL and the
 * exception, and completes the shared future exceptionally; if the future was already completed,
 * that result stands and this completion is ignored.
 */
package app.network;

import android.util.Log;

/**
 * Error side of a request sent by RequestQueueHolder: logs the failed URL and fails the request's future.
 */
public final class RequestErrorListener {
    public final String url;
    public final ResponseFuture future;

    public RequestErrorListener(String url, ResponseFuture future) {
        this.url = url;
        this.future = future;
    }

    public void onErrorResponse(Exception error) {
        Log.w("RequestQueueHolder", "Request failed: " + url, error);
        future.completeExceptionally(error);
    }
}
