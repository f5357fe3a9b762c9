// Stand-in for a string flag of the ads SDK (obfuscated ob).
package com.google.android.gms.internal.ads;

public final class ob extends kb {
    public ob(String b) {
        super(b);
    }
}
