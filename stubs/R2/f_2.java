// Stand-in for the measurement config (obfuscated f_2): flags at their defaults, manifest values unset.
package R2;

public final class f_2 extends Component {
    /** The debug app. */
    public String t;

    public f_2(D0_2 r) {
        super(r);
    }

    public boolean a0(String appId, K_2<Boolean> flag) {
        return flag.a;
    }

    public T0_2 W(String key, boolean z) {
        return T0_2.UNINITIALIZED;
    }

    public Boolean Y(String key) {
        return null;
    }

    /** Whether the app runs as a service. */
    public boolean e0() {
        return false;
    }
}
