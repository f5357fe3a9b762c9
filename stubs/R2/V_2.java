// Stand-in for the measurement logger (obfuscated V_2): levels as X_2 fields.
package R2;

import android.util.Log;

public final class V_2 extends Component {
    public final X_2 w = new X_2(Log.WARN);
    public final X_2 z = new X_2(Log.WARN);
    public final X_2 C = new X_2(Log.INFO);
    public final X_2 D = new X_2(Log.DEBUG);
    public final X_2 E = new X_2(Log.VERBOSE);

    public V_2(D0_2 r) {
        super(r);
    }
}
