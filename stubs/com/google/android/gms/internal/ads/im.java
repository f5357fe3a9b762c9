// Stand-in for the measurement manager interface (obfuscated im).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface im extends IInterface {
    void Q1(IObjectWrapper context, Af info) throws RemoteException;
}
