// Stand-in for com.google.android.gms.ads.MediaContent: a native ad's media; the stand-in's ads carry none.
package com.google.android.gms.ads;

import android.os.RemoteException;

public final class MediaContent {
    /** The media's remote side; l() tells whether it holds a video. */
    public Remote a;

    public interface Remote {
        boolean l() throws RemoteException;
    }
}
