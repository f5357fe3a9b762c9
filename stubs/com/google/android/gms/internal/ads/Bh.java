// Stand-in for an ads SDK error reporter (obfuscated Bh): logs and keeps the last report.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Bh {
    public String lastTag;
    public Throwable lastError;

    public void g(String tag, Throwable error) {
        lastTag = tag;
        lastError = error;
        Log.w("Ads", tag, error);
    }
}
