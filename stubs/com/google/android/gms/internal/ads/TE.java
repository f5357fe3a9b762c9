// Stand-in for the ads SDK player event list (obfuscated TE): c queues an event, b sends the queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class TE {
    public final List<Object> queued = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public void c(int type, Object event) {
        queued.add(event);
    }

    public void b() {
        sent.addAll(queued);
        queued.clear();
    }
}
