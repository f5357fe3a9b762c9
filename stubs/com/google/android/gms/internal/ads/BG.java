// Stand-in for the ad overlay view tracker (obfuscated BG).
package com.google.android.gms.internal.ads;

import android.view.View;

public class BG {
    public void c(View view) {
    }
}
