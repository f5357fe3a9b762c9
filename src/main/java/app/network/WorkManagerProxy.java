/*
 * Sends WorkManagerInterface calls across a binder. Each method writes its arguments into a parcel
 * and sends a numbered transaction: 1 for scheduleWork, 2 for initialize, 3 for enqueueRequest.
 * These match the codes WorkManagerStub switches on, so the write order here must match the read
 * order there.
 */
package app.network;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.k8;
import com.google.android.gms.internal.ads.m8;

import com.google.android.gms.dynamic.IObjectWrapper;
import work.WorkRequestInfo;

public final class WorkManagerProxy extends k8 implements WorkManagerInterface {
    @Override
    public final void initialize(IObjectWrapper wrappedContext) {
        Parcel data = F();
        m8.e(data, wrappedContext);
        i0(data, 2);
    }

    @Override
    public final boolean scheduleWork(IObjectWrapper wrappedContext, String uri, String tag) {
        Parcel data = F();
        m8.e(data, wrappedContext);
        data.writeString(uri);
        data.writeString(tag);
        Parcel reply = g0(data, 1);
        // The stub writes 1 for success and 0 for failure, so any non-zero int counts as true.
        boolean result = reply.readInt() != 0;
        // The reply parcel is recycled only after its int has been read.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean enqueueRequest(IObjectWrapper wrappedContext, WorkRequestInfo newRequest) {
        Parcel data = F();
        m8.e(data, wrappedContext);
        m8.c(data, newRequest);
        Parcel reply = g0(data, 3);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public WorkManagerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
