// Stand-in for the ads SDK remote-creation error (obfuscated h2.k_2).
package h2;

public final class k_2 extends Exception {
    public k_2(Throwable cause) {
        super(cause);
    }
}
