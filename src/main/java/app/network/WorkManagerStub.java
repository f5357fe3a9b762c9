/*
 * Receives numbered binder transactions and sends each one to the matching WorkManagerInterface
 * method, which a subclass implements. It reads the arguments in the order WorkManagerProxy writes
 * them and writes back a no-exception marker. Boolean results go back as an int.
 */
package app.network;

import android.os.Parcel;

import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.m8;

import com.google.android.gms.dynamic.IObjectWrapper;
import work.WorkRequestInfo;

public abstract class WorkManagerStub extends l8 implements WorkManagerInterface {
    public WorkManagerStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }


    @Override
    public final boolean r4(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1: {
                IObjectWrapper wrappedContext = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String uri = parcel.readString();
                String tag = parcel.readString();
                m8.b(parcel);
                boolean scheduled = this.scheduleWork(wrappedContext, uri, tag);
                // The no-exception marker is written before the result int, and the proxy reads
                // that int to get its boolean.
                reply.writeNoException();
                reply.writeInt(scheduled ? 1 : 0);
                return true;
            }
            case 2: {
                IObjectWrapper wrappedContext = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                m8.b(parcel);
                this.initialize(wrappedContext);
                reply.writeNoException();
                return true;
            }
            case 3: {
                IObjectWrapper wrappedContext = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                WorkRequestInfo request = (WorkRequestInfo) m8.a(parcel, WorkRequestInfo.CREATOR);
                m8.b(parcel);
                boolean enqueued = this.enqueueRequest(wrappedContext, request);
                reply.writeNoException();
                reply.writeInt(enqueued ? 1 : 0);
                return true;
            }
            // Unknown codes return false and write nothing to the reply.
            default:
                return false;
        }
    }
}
