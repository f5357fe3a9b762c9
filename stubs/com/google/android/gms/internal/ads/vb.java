// Stand-in for the ads SDK flag list (obfuscated vb): the flags the app reads, with plain defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class vb {
    public static final ob O = new ob("");
    public static final kb W6 = new kb(Boolean.FALSE);
    public static final kb c = new kb(10000);
    public static final kb n0 = new kb(Boolean.FALSE);
    public static final kb c0 = new kb(Boolean.FALSE);
    public static final kb j0 = new kb(Boolean.FALSE);
    public static final kb t9 = new kb(Boolean.FALSE);
    public static final kb y4 = new kb(Boolean.FALSE);
    public static final kb ja = new kb(Boolean.FALSE);
    public static final kb V3 = new kb(Boolean.TRUE);

    /** Loads the flags for a context: the defaults are all there is. */
    public static void a(Context context) {
    }
}
