// Stand-in for the player event sink (obfuscated mk): keeps the events it is given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class mk implements ik {
    public final List<String[]> events = new ArrayList<>();

    public void c(String event, String... params) {
        String[] all = new String[params.length + 1];
        all[0] = event;
        System.arraycopy(params, 0, all, 1, params.length);
        events.add(all);
    }
}
