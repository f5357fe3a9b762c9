// Stand-in for the measurement service worker (obfuscated u2_2): takes the app data it is given.
package R2;

public final class u2_2 {
    public x0_2 scheduler;

    public void Y() {
    }

    public x0_2 l() {
        return scheduler;
    }

    public void Z() {
    }

    public void e(D2_2 appData) {
    }
}
