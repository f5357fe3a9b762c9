package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

/**
 * The app's view binding of layout fragment_web (WebFragment), under the name the files give it:
 * `a` the root, `b` the SwipeRefreshLayout, `c` the WebView, `d` the link button.
 */
public final class OR {
    public final View a;
    public final View b;
    public final WebView c;
    public final Button d;

    public OR(View root, View swipeRefresh, WebView webView, Button linkButton) {
        this.a = root;
        this.b = swipeRefresh;
        this.c = webView;
        this.d = linkButton;
    }
}
