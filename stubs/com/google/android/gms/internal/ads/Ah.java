// Stand-in for the ads SDK error reporters (obfuscated Ah).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Ah {
    private Ah() {
    }

    /** The full reporter. */
    public static Bh c(Context context) {
        return new Bh();
    }

    /** The sampled reporter. */
    public static Bh a(Context context) {
        return new Bh();
    }
}
