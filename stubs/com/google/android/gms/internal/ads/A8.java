// Stand-in for the content-fetch queue (obfuscated A8).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class A8 {
    public final Object a = new Object();
    public final List<z8> c = new ArrayList<>();

    public void a(z8 content) {
        synchronized (a) {
            c.add(content);
        }
    }
}
