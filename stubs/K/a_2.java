// Stand-in for a task runnable of the ads SDK (obfuscated K.a_2): 8 initializes the ads settings.
package K;

import android.content.Context;

public final class a_2 implements Runnable {
    public final Object a;
    public final int type;
    public final Object b;

    public a_2(Object a, int type, Object b) {
        this.a = a;
        this.type = type;
        this.b = b;
    }

    @Override
    public void run() {
        if (type == 8) {
            ((d2.N0_2) a).c((Context) b);
        }
    }
}
