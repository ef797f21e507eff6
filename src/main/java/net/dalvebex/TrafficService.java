/*
 * Defines a Binder interface for querying a service's state and registering or removing traffic
 * callbacks. It has a stub that dispatches incoming transactions to an implementation and a proxy
 * that sends them. The proxy's getState and register calls are synchronous: they send codes 1, 3
 * or 4, wait for the reply and rethrow any exception the service wrote. unregisterCallback sends
 * code 6 one-way and gets no reply. Callbacks travel as strong binders and are turned back into
 * TrafficCallback objects on the service side with TrafficCallbackStub.asInterface, so the service
 * can call them later. The stub also handles codes 2 and 5, which this proxy never sends.
 */
package net.dalvebex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import service.TrafficServiceImpl;

import app.agreement.XorText;

public interface TrafficService extends IInterface {
    int getState();

    void registerCallback(TrafficCallback callback) throws RemoteException;

    void unregisterCallback(TrafficCallback callback) throws RemoteException;

    void registerCallbackWithInterval(TrafficCallback callback, long interval) throws RemoteException;

    abstract class TrafficServiceStub extends Binder implements TrafficService {
        public static final int TRANSACTION_FAILED = 0;

        public TrafficServiceStub() {
            // Registers this object under the descriptor, so a same-process lookup of the
            // interface finds it without a proxy.
            this.attachInterface(this, XorText.xor("", ""));

        }

        public IBinder asBinder() {
            return (IBinder) this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            final String descriptor = XorText.xor("", "");
            // The descriptor query is answered before the switch and without enforceInterface, as
            // the platform's interface lookup expects.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    int state = this.getState();
                    // Synchronous cases write the no-exception marker before any result, because
                    // the proxy calls readException first and only then reads the value, e.g.
                    // getState's int follows the marker.
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    // Codes 2 and 5 call methods that exist only on TrafficServiceImpl, so the
                    // concrete stub must be that class or the cast throws ClassCastException.
                    String description = ((TrafficServiceImpl) this).getDescription();
                    reply.writeNoException();
                    reply.writeString(description);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    // A null binder becomes a null callback through asInterface, so
                    // registerCallback then receives null.
                    this.registerCallback(TrafficCallback.TrafficCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    // The callback binder is read before the interval, matching the proxy's write
                    // order.
                    this.registerCallbackWithInterval(TrafficCallback.TrafficCallbackStub.asInterface(data.readStrongBinder()), data.readLong());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    ((TrafficServiceImpl) this).clearCallback(TrafficCallback.TrafficCallbackStub.asInterface(data.readStrongBinder()));
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    // The proxy sends code 6 one-way, so nothing is written to the reply.
                    this.unregisterCallback(TrafficCallback.TrafficCallbackStub.asInterface(data.readStrongBinder()));
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class TrafficServiceProxy implements TrafficService {
            public IBinder remote;

            public TrafficServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int getState() {
                try {
                    int state = 0;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();

                    try {
                        data.writeInterfaceToken(XorText.xor("", ""));
                        if (!this.remote.transact(1, data, reply, 0)) {
                            int ignored = TrafficServiceStub.TRANSACTION_FAILED;
                        }

                        // readException rethrows any exception the service wrote, so the int is
                        // read only after a clean marker.
                        reply.readException();
                        state = reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }

                    return state;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void registerCallback(TrafficCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(XorText.xor("", ""));
                    IBinder binder = null;
                    // A null callback is sent as a null binder rather than failing on the client
                    // side.
                    if (callback != null) {
                        binder = callback.asBinder();
                    }

                    data.writeStrongBinder(binder);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int ignored = TrafficServiceStub.TRANSACTION_FAILED;
                    }

                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void unregisterCallback(TrafficCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(XorText.xor("", ""));
                    IBinder binder = null;
                    if (callback != null) {
                        binder = callback.asBinder();
                    }

                    data.writeStrongBinder(binder);
                    // One-way: the call returns without waiting, with no reply parcel and no error
                    // reported back from the service.
                    if (!this.remote.transact(6, data, null, IBinder.FLAG_ONEWAY)) {
                        int ignored = TrafficServiceStub.TRANSACTION_FAILED;
                    }
                } finally {
                    data.recycle();
                }

            }

            @Override
            public void registerCallbackWithInterval(TrafficCallback callback, long interval) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(XorText.xor("", ""));
                    IBinder binder = null;
                    if (callback != null) {
                        binder = callback.asBinder();
                    }

                    data.writeStrongBinder(binder);
                    // The interval follows the binder in the parcel, the order in which the stub
                    // reads them.
                    data.writeLong(interval);
                    if (!this.remote.transact(4, data, reply, 0)) {
                        int ignored = TrafficServiceStub.TRANSACTION_FAILED;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            // rethrows checked exceptions without declaring them
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

}
