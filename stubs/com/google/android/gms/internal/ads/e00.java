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
    public boolean prepared;

    public void w() {
        prepared = true;
    }

    public static final class Listener {
        public long duration;
        public boolean seekable;
        public boolean live;

        public void f(long duration, boolean seekable, boolean live) {
            this.duration = duration;
            this.seekable = seekable;
            this.live = live;
        }
    }
}
