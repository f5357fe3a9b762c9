// Stand-in for an ad event (obfuscated d2.K0_2); Sink receives them.
package d2;

import java.util.ArrayList;
import java.util.List;

public final class K0_2 {
    public final int code;

    public K0_2(int code) {
        this.code = code;
    }

    public static final class Sink {
        public final List<K0_2> events = new ArrayList<>();

        public void Z(K0_2 event) {
            events.add(event);
        }
    }
}
