package app.network;

import java.util.concurrent.CompletableFuture;

/**
 * The future of one RequestQueueHolder.sendRequest: completed with the response body (UTF-8 text), or
 * exceptionally with the request's error.
 */
public final class ResponseFuture extends CompletableFuture<String> {
}
