// Stand-in for a custom-tabs callback holder (obfuscated o.d_2): s receives the extras.
package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final Sink s = new Sink();

    public static final class Sink {
        public final List<Bundle> received = new ArrayList<>();

        public void c(Bundle extras) {
            received.add(extras);
        }
    }
}
