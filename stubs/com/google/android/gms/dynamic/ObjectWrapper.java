// Stand-in for com.google.android.gms.dynamic.ObjectWrapper: wraps an object as an IObjectWrapper binder.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper<T> extends Binder implements IObjectWrapper {
    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, IObjectWrapper.DESCRIPTOR);
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    /** The wrapped object, or null when the wrapper is not an ObjectWrapper of this process. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        // The real unwrap reads other wrappers' binders reflectively or throws
        // IllegalArgumentException.
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper<T>) wrapper).wrapped : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
