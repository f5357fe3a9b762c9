// Stand-in for a media timeline timing (obfuscated I0_2): a() the duration, f() whether it is seekable.
package com.google.android.gms.internal.ads;

public interface I0_2 {
    long a();

    boolean f();
}
