// Stand-in for a task runnable of the ads SDK (obfuscated s_2): 5 loads a URL into an engine.
package R2;

public final class s_2 implements Runnable {
    public final int type;
    public final Object a;
    public final Object b;

    public s_2(int type, Object a, Object b, boolean z) {
        this.type = type;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((com.google.android.gms.internal.ads.af) a).r.r.loadUrl((String) b);
    }
}
