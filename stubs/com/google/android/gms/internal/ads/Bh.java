// Stand-in for an ads SDK error reporter (obfuscated Bh): logs the report.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Bh {
    public void g(String tag, Throwable error) {
        Log.w("Ads", tag, error);
    }
}
