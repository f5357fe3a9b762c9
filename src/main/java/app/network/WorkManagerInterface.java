package app.network;

import android.os.IInterface;

import objectwrapper.WrappedObject;
import work.WorkRequestInfo;

/**
 * Binder interface implemented by WorkManagerStub and WorkManagerProxy.
 */
public interface WorkManagerInterface extends IInterface {
    void initialize(WrappedObject wrappedContext);

    boolean scheduleWork(WrappedObject wrappedContext, String uri, String tag);

    boolean enqueueRequest(WrappedObject wrappedContext, WorkRequestInfo newRequest);
}
