// Stand-in for a task runnable of the ads SDK (obfuscated q1_2): 13 initializes the ads settings, 5 loads HTML into an engine.
package R2;

import android.content.Context;

public final class q1_2 implements Runnable {
    public final int type;
    public final Object a;
    public final Object b;

    public q1_2(int type, Object a, Object b, boolean z) {
        this.type = type;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (type == 13) {
            ((d2.N0_2) a).c((Context) b);
        } else if (type == 5) {
            ((com.google.android.gms.internal.ads.af) a).r.r.loadData((String) b, "text/html", "UTF-8");
        }
    }
}
