// Stand-in for the measurement initialization params (obfuscated n0_2): v the origin, x the extras.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class n0_2 {
    public final String v;
    public final Bundle x;

    public n0_2(String v, Bundle x) {
        this.v = v;
        this.x = x;
    }
}
