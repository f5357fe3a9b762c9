/*
 * Performs the request on whatever thread calls run, using HttpURLConnection, and reports to the
 * future on a 2xx answer or to the error listener on any other status or exception. The method
 * name, the headers and the optional body are applied before getResponseCode sends the request;
 * the response body is then read fully into memory.
 */
package app.network;

import com.google.android.gms.internal.ads.k5_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import adutil.RequestLogger;

/**
 * One HTTP request of RequestQueueHolder, run on the queue's thread. Methods as Volley numbers them (0 GET, 1 POST,
 * 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6 TRACE, 7 PATCH; -1 is GET without a body, POST with one). A 2xx answer
 * completes the future with its body; anything else goes to the error listener.
 */
public final class NetworkRequest implements Runnable {
    /**
     * Indexed by the method number, so the order must follow that numbering; a number above 7
     * throws ArrayIndexOutOfBoundsException, which the catch in run passes to the error listener.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public final int method;
    public final String url;
    public final ResponseFuture future;
    public final RequestErrorListener errorListener;
    public final byte[] body;
    public final HashMap headers;
    public final RequestLogger requestLogger;

    public NetworkRequest(int method, String url, ResponseFuture future, RequestErrorListener errorListener, byte[] body, HashMap headers, RequestLogger requestLogger) {
        this.method = method;
        this.url = url;
        this.future = future;
        this.errorListener = errorListener;
        this.body = body;
        this.headers = headers;
        this.requestLogger = requestLogger;
    }

    /** The request headers (none when null was given). */
    public Map getHeaders() throws k5_2 {
        return headers != null ? headers : new HashMap();
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Example: -1 with a null body sends GET, -1 with a body sends POST, and 2 sends PUT.
            String name = method < 0 ? (body == null ? "GET" : "POST") : METHODS[method];
            connection.setRequestMethod(name);
            // String.valueOf turns a null key or value into the text "null" instead of failing.
            for (Object entry : getHeaders().entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
            if (body != null) {
                // setDoOutput has to precede getOutputStream; the body is written and the stream
                // closed before getResponseCode waits for the answer.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // Example: 200 and 299 pass; 199, 301 and 404 are reported as an IOException naming
            // the code and the URL.
            if (code < 200 || code > 299) {
                connection.disconnect();
                errorListener.onErrorResponse(new IOException("HTTP " + code + " for " + url));
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, ending the loop; the 8 KB buffer is
                // reused for every chunk.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            connection.disconnect();
            // Decoded as UTF-8 whatever charset the response declares.
            String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            if (RequestLogger.isEnabled()) {
                requestLogger.log("onNetworkResponse", code + " " + url);
            }
            future.complete(text);
        } catch (IOException | k5_2 | RuntimeException e) {
            errorListener.onErrorResponse(e);
        }
    }
}
