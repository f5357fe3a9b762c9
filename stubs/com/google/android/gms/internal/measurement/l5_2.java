// Stand-in for a measurement flag loader (obfuscated l5_2).
package com.google.android.gms.internal.measurement;

public final class l5_2 {
    /** Loads the flags: defaults only. */
    public static void a() {
    }
}
