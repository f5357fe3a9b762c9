// Stand-in for the package wrapper (obfuscated G2.c_2): c() tells whether the app is an instant app.
package G2;

import android.content.Context;

public final class c_2 {
    public static c_2 a(Context context) {
        return new c_2();
    }

    public boolean c() {
        return false;
    }
}
