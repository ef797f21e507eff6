// Stand-in for Google Play services' ObjectWrapper: wraps one value (as an IObjectWrapper binder); unwrap() gives it back.
package holders;

import android.os.Binder;
import android.os.IBinder;

public final class ValueHolder<T> extends Binder implements wrapping.WrappedObject {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(wrapping.WrappedObject wrapped) {
        return (T) ((ValueHolder<?>) wrapped.asBinder()).value;
    }
}
