// Stand-in for the measurement initialization params (obfuscated n0_2): v the origin, x the extras.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class n0_2 {
    public String v;
    public Bundle x;
}
