// Stand-in for the ads SDK init switches (obfuscated dc): off.
package com.google.android.gms.internal.ads;

public final class dc {
    public static final dc a = new dc(Boolean.FALSE);
    public static final dc b = new dc(Boolean.FALSE);
    private final Object value;

    public dc(Object value) {
        this.value = value;
    }

    public Object g() {
        return value;
    }
}
