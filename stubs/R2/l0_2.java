// Stand-in for a stored string (obfuscated l0_2).
package R2;

public final class l0_2 {
    public String value;

    public String a() {
        return value;
    }

    public void b(String v) {
        value = v;
    }
}
