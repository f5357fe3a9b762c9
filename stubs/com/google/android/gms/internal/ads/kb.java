// Stand-in for an ads SDK flag with its default value (obfuscated kb).
package com.google.android.gms.internal.ads;

public class kb {
    public final Object b;

    public kb(Object b) {
        this.b = b;
    }
}
