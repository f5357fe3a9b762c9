// Stand-in for the measurement manager proxy (obfuscated gm).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class gm extends k8 implements im {
    public gm(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public void Q1(H2.b_2<?> context, Af info) throws RemoteException {
        Parcel data = F();
        m8.e(data, context);
        i0(data, 2);
    }
}
