// Stand-in for the trigger task (obfuscated C0_2): sends the frontend's triggers.
package R2;

public final class C0_2 implements Runnable {
    public final int type;
    public c1_2 s;

    public C0_2(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        if (s != null) {
            s.p0();
        }
    }
}
