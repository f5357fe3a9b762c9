// Stand-in for a trigger (obfuscated m2_2): t its type, s its time.
package R2;

public final class m2_2 {
    public int t;
    public long s;
}
