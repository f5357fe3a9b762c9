// Stand-in for an ad event (obfuscated d2.K0_2); Sink takes them.
package d2;

public final class K0_2 {
    public static final class Sink {
        public void Z(K0_2 event) {
        }
    }
}
