// Stand-in for the loaded native ad (obfuscated Yg): plain texts, no media.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;

public final class Yg extends m2.b_2 {
    private final String headline;
    private final String body;
    private final String callToAction;

    public Yg(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public MediaContent e() {
        return null;
    }

    @Override
    public String toString() {
        return "Yg(" + headline + ")";
    }
}
