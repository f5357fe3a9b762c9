// Stand-in for the ads SDK network request logger: off unless enabled is set; log() keeps and writes entries.
package adutil;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class RequestLogger {
    public static volatile boolean enabled;
    public final List<String> entries = new ArrayList<>();

    public static boolean isEnabled() {
        return enabled;
    }

    public void log(String event, Object entry) {
        entries.add(event + ": " + entry);
        Log.d("Ads", event + ": " + entry);
    }
}
