// Stand-in for the ad web view helper (obfuscated YG).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class YG {
    private YG() {
    }

    /** Runs a script in the web view. */
    public static void b(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
