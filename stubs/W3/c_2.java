// Stand-in for an event forwarder (obfuscated W3.c_2): a receives the event.
package W3;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final Sink a = new Sink();

    public static final class Sink {
        public final List<b4.L_2> events = new ArrayList<>();

        public void f(b4.L_2 event) {
            events.add(event);
        }
    }
}
