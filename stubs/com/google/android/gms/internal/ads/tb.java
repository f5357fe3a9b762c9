// Stand-in for the ads SDK flag store (obfuscated tb): every flag reads its default.
package com.google.android.gms.internal.ads;

public final class tb {
    public Object a(kb flag) {
        return flag.b;
    }

    /** The same read under its renamed name (adconfig.ConfigHolder). */
    public Object get(kb flag) {
        return a(flag);
    }
}
