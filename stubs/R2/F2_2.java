// Stand-in for the session helper (obfuscated F2_2).
package R2;

public final class F2_2 {
    public final D0_2 a;

    public F2_2(D0_2 a) {
        this.a = a;
    }

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }
}
