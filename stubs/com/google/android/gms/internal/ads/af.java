// Stand-in for the ads SDK JavaScript engine (obfuscated af): a WebView with its message handlers.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public final class af {
    public final Engine r;
    public final Map<String, Object> handlers = new HashMap<>();

    public af(Context context, h2.a_2 params) {
        r = new Engine(new WebView(context));
    }

    /** Registers a message handler. */
    public void E(String path, Object handler) {
        handlers.put(path, handler);
    }

    /** Runs a task on the main looper. */
    public static void u(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static final class Engine {
        public final WebView r;
        public final Client client = new Client();

        public Engine(WebView r) {
            this.r = r;
        }

        public Client W() {
            return client;
        }
    }

    public static final class Client {
        /** Told when the engine has loaded. */
        public Object y;
    }
}
