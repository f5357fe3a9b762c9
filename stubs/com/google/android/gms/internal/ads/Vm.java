// Stand-in for a logged network request (obfuscated Vm): url, method, headers, body.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class Vm {
    public final String url;
    public final String method;
    public final Map headers;
    public final byte[] body;

    public Vm(String url, String method, Map headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public String toString() {
        return method + " " + url + " " + headers;
    }
}
