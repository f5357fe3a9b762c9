// Stand-in for the measurement service (obfuscated D0_2): holds its components, built plainly from a Context.
package R2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class D0_2 {
    public final Context r;
    public final x0_2 A;
    public final A2_2 C;
    public final g0_2 y;
    public final V_2 z;
    public final f_2 x;
    public final c1_2 G;
    public final c2_2 B;
    public t_2 M;
    public P_2 N;
    public O_2 K;
    public H1_2 L;
    public String s;
    public int V = 3;
    public final AtomicInteger X = new AtomicInteger();
    public boolean O;
    public long Y = System.currentTimeMillis();
    public boolean measurementEnabled = true;

    public D0_2(Context context) {
        r = context;
        A = new x0_2(this);
        C = new A2_2(this);
        y = new g0_2(this);
        z = new V_2(this);
        x = new f_2(this);
        G = new c1_2(this);
        B = new c2_2(this);
        M = new t_2(this);
        N = new P_2(this);
        K = new O_2(this);
        L = new H1_2(this);
    }

    /** Checks that a component exists. */
    public static void e(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void f(Object component) {
        e(component);
    }

    public static void d(Object component) {
        e(component);
    }

    public P_2 o() {
        return N;
    }

    public O_2 p() {
        return K;
    }

    public H1_2 r() {
        return L;
    }

    /** Whether measurement is enabled. */
    public boolean i() {
        return measurementEnabled;
    }

    /** Whether collection is enabled. */
    public boolean g() {
        return measurementEnabled;
    }

    public void s() {
    }
}
