// Stand-in for the ads SDK binder proxy base (obfuscated k8): F() starts a call, g0 transacts with a reply, i0 without.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class k8 implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public k8(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel F() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** A RemoteException arrives as an IllegalStateException: the callers' interface declares none. */
    public final Parcel g0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final void i0(Parcel data, int code) {
        g0(data, code).recycle();
    }
}
