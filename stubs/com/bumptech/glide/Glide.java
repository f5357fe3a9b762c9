// Stand-in for com.bumptech.glide.Glide: the entry point; b(context) is get, w the request-manager retriever.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide instance;
    /** requestManagerRetriever */
    public final RequestManagerRetriever w = new RequestManagerRetriever();

    /** get(context). */
    public static synchronized Glide b(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    /** Hands out a RequestManager for a context. */
    public final class RequestManagerRetriever {
        /** get(context). */
        public RequestManager b(Context context) {
            return new RequestManager(Glide.this, context);
        }
    }
}
