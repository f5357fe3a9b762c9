// Stand-in for the measurement frontend (obfuscated c1_2): properties and triggers kept in memory.
package R2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class c1_2 extends Component {
    public h1 J;
    public n1_2 K;
    public final F2_2 G;
    public final Map<String, String> userProperties = new HashMap<>();
    public final List<m2_2> triggers = new ArrayList<>();

    public c1_2(D0_2 r) {
        super(r);
        G = new F2_2(r);
    }

    public void a0(U0_2 consent, long time, boolean z) {
    }

    public void Z(U0_2 consent) {
    }

    public void Y(r_2 dmaConsent, boolean z) {
    }

    public void h0(String origin, String name, String value, boolean z) {
        userProperties.put(name, value);
    }

    /** Reads the TCF preferences. */
    public void o0() {
    }

    public void s0(String id) {
    }

    /** Starts collection. */
    public void l0() {
    }

    public List<m2_2> k0() {
        return triggers;
    }

    /** Sends the queued triggers. */
    public void p0() {
    }
}
