// Stand-in for a trigger (obfuscated m2_2): t its type, s its time.
package R2;

public final class m2_2 {
    public final int t;
    public final long s;

    public m2_2(int t, long s) {
        this.t = t;
        this.s = s;
    }
}
