// Stand-in for the active-view reporter (obfuscated Yn): r is its web view bridge.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Yn {
    public final Bridge r = new Bridge();

    public static final class Bridge {
        public final List<String> sent = new ArrayList<>();

        public void Z(String function, JSONObject data) {
            sent.add(function + " " + data);
        }
    }
}
