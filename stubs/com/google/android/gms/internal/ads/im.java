// Stand-in for the measurement manager interface (obfuscated im).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface im extends IInterface {
    void Q1(H2.b_2<?> context, Af info) throws RemoteException;
}
