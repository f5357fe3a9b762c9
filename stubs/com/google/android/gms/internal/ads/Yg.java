// Stand-in for the loaded native ad (obfuscated Yg): plain texts, no media.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public final class Yg extends NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;

    public Yg(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public MediaContent getMediaContent() {
        return null;
    }

    @Override
    public String toString() {
        return "Yg(" + headline + ")";
    }
}
