// Stand-in for the attribution reporting client (obfuscated En).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class En {
    public Context a;
    public Bh h;
    public Bh i;
}
