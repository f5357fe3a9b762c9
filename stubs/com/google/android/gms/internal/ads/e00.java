// Stand-in for a media period (obfuscated e00).
package com.google.android.gms.internal.ads;

public final class e00 {
    public D1_2 F;
    public I0_2 M;
    public long N;
    public boolean O;
    public int P;
    public boolean T;
    public boolean J;
    public final Listener v = new Listener();
    public void w() {
    }

    public static final class Listener {
        public void f(long duration, boolean seekable, boolean live) {
        }
    }
}
