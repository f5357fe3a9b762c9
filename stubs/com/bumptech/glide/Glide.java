// Stand-in for com.bumptech.glide.Glide: the entry point; get(context) is the instance, requestManagerRetriever hands out request managers.
package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static Glide instance;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    /**
     * The context is ignored here; the real one initializes from it.
     */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
