// Stand-in for the measurement manager proxy (obfuscated gm).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class gm extends k8 implements im {
    public gm(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public void Q1(IObjectWrapper context, Af info) throws RemoteException {
        Parcel data = F();
        m8.e(data, context);
        i0(data, 2);
    }
}
