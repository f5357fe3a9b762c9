// Stand-in for one level of the measurement logger (obfuscated X_2): writes to android.util.Log under "FA".
package R2;

import android.util.Log;

public final class X_2 {
    public final int level;

    public X_2(int level) {
        this.level = level;
    }

    public void c(String message) {
        Log.println(level, "FA", message);
    }

    public void b(Object value, String message) {
        c(message + ": " + value);
    }

    public void a(Object value1, Object value2, String message) {
        c(message + ": " + value1 + ", " + value2);
    }
}
