// Stand-in for an ad web view owner (obfuscated n2.v_2): b.b is the WebView.
package n2;

import android.webkit.WebView;

public final class v_2 {
    public final Holder b;

    public v_2(WebView webView) {
        b = new Holder(webView);
    }

    public static final class Holder {
        public final WebView b;

        Holder(WebView b) {
            this.b = b;
        }
    }
}
