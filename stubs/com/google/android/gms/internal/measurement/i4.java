// Stand-in for a measurement flag loader (obfuscated i4).
package com.google.android.gms.internal.measurement;

public final class i4 {
    /** Loads the flags: defaults only. */
    public static void a() {
    }
}
