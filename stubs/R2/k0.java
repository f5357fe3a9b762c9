// Stand-in for a stored long (obfuscated k0).
package R2;

public final class k0 {
    public long value;

    public long a() {
        return value;
    }

    public void b(long v) {
        value = v;
    }
}
