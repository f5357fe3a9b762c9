// Stand-in for the JavaScript engine factory (obfuscated kf): context, script path, params.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class kf {
    public final Context b;
    public final String c;
    public final h2.a_2 d;

    public kf(Context b, String c, h2.a_2 d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
