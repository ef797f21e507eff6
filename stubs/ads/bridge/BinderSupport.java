// Stand-in for the ads SDK's AIDL support: the base of its binder proxies.
package ads.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderSupport {

    public static class BaseProxy implements IInterface {
        private final IBinder remote;
        private final String descriptor;

        public BaseProxy(IBinder remote, String descriptor) {
            this.remote = remote;
            this.descriptor = descriptor;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        public final Parcel obtainRequest() {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(descriptor);
            return data;
        }

        /**
         * A RemoteException from transact leaves as an unchecked RuntimeException here, whereas
         * the SDK's binder proxies declare and pass on RemoteException.
         */
        public final void sendRequest(int code, Parcel data) {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } catch (RemoteException e) {
                throw e.rethrowAsRuntimeException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }
}
