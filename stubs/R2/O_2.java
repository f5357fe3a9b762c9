// Stand-in for the measurement data component (obfuscated O_2).
package R2;

public final class O_2 extends Component {
    public O_2(D0_2 r) {
        super(r);
    }

    public void U() {
        s = true;
    }

    /** Resets the stored analytics data. */
    public void Y() {
    }
}
