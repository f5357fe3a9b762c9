// Stand-in for the measurement service worker (obfuscated u2_2): records the app data it is given.
package R2;

public final class u2_2 {
    public final x0_2 scheduler;
    public D2_2 last;

    public u2_2(x0_2 scheduler) {
        this.scheduler = scheduler;
    }

    public void Y() {
    }

    public x0_2 l() {
        return scheduler;
    }

    public void Z() {
    }

    public void e(D2_2 appData) {
        last = appData;
    }
}
