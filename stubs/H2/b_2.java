// Stand-in for ObjectWrapper (obfuscated H2.b_2): wraps an object as a WrappedObject binder.
package H2;

import android.os.Binder;
import android.os.IBinder;

import objectwrapper.WrappedObject;

public final class b_2<T> extends Binder implements WrappedObject {
    public final T a;

    public b_2(T a) {
        this.a = a;
        attachInterface(this, WrappedObject.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
