// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever: hands out a RequestManager for a context.
package com.bumptech.glide.manager;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        // A new manager on each call; the real retriever reuses its managers.
        return new RequestManager(glide, context);
    }
}
