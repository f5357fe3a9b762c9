// Stand-in for com.bumptech.glide.RequestBuilder: into(ImageView) fetches the URL off the main thread (HttpURLConnection + BitmapFactory) and sets the image on the main thread; a failure leaves it blank.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "glide-load");
        t.setDaemon(true);
        return t;
    });
    private String url;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    /** A request option the app sets (obfuscated, no effect here). */
    public RequestBuilder<T> f() {
        return this;
    }

    /** A request option the app sets (obfuscated, no effect here). */
    public RequestBuilder<T> g() {
        return this;
    }

    /**
     * Unlike Glide, this neither requires the main thread nor cancels the view's earlier request,
     * and it caches nothing, so each call fetches the URL again.
     */
    public void into(final ImageView view) {
        view.setImageDrawable(null);
        final String source = url;
        if (source == null || source.isEmpty()) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        main.post(() -> view.setImageBitmap(bitmap));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + source, e);
            }
        });
    }
}
