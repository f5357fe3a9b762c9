package app.network;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import work.WorkRequestInfo;

/**
 * Binder interface implemented by WorkManagerStub and WorkManagerProxy.
 */
public interface WorkManagerInterface extends IInterface {
    void initialize(IObjectWrapper wrappedContext);

    boolean scheduleWork(IObjectWrapper wrappedContext, String uri, String tag);

    boolean enqueueRequest(IObjectWrapper wrappedContext, WorkRequestInfo newRequest);
}
