// Stand-in for an ads SDK message receiver (obfuscated AG).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class AG {
    public final List<String> messages = new ArrayList<>();

    public void a(String message, Object extra) {
        messages.add(message);
    }
}
