// Stand-in for an ad web view owner (obfuscated n2.v_2): b.b is the WebView.
package n2;

import android.webkit.WebView;

public final class v_2 {
    public Holder b;

    public static final class Holder {
        public WebView b;
    }
}
