/*
 * Defines a Binder interface through which one side reports errors, remaining-runtime ticks and
 * traffic snapshots to another. It has a stub that decodes incoming transactions and a proxy that
 * encodes outgoing calls. A sender wraps the receiver's IBinder with asInterface, which returns
 * the object itself when it is attached locally and a proxy otherwise. The proxy writes the
 * interface token and arguments into a Parcel and sends a one-way transaction with code 1, 2 or 3.
 * On the receiving side, onTransact checks the token, reads the arguments in the same order and
 * dispatches to the abstract methods a subclass implements.
 */
package net.dalvebex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.agreement.XorText;

public interface TrafficCallback extends IInterface {
    void onError(int code, String message, String details) throws RemoteException;

    void onTick(long remainingRuntime);

    void onTraffic(long interval, TrafficStats stats);

    abstract class TrafficCallbackStub extends Binder implements TrafficCallback {
        public static final int TRANSACTION_FAILED = 0;

        public TrafficCallbackStub() {
            // Registers this object as the local interface for the descriptor, so asInterface in
            // the same process returns it directly instead of building a proxy.
            this.attachInterface(this, XorText.xor("", ""));

        }

        public static TrafficCallback asInterface(IBinder obj) {
            TrafficCallback in;
            if (obj == null) {
                in = null;
            } else {
                IInterface iInterface = obj.queryLocalInterface(XorText.xor("", ""));
                // A local object that is not a TrafficCallback also falls back to a proxy, so the
                // cast below only runs on a matching type.
                if (iInterface == null || !(iInterface instanceof TrafficCallback)) {
                    in = new TrafficCallback.TrafficCallbackStub.TrafficCallbackProxy(obj);
                } else {
                    in = ((TrafficCallback) iInterface);
                }
            }
            return in;
        }

        public IBinder asBinder() {
            return (IBinder) this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            final String descriptor = XorText.xor("", "");
            // Codes must match those the proxy sends: 1 for onError, 2 for onTraffic, 3 for
            // onTick; any other code goes to Binder's default handling.
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    this.onError(data.readInt(), data.readString(), data.readString());
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    // Java evaluates arguments left to right, so the interval is read before the
                    // presence flag and the stats, the order the proxy writes them; a flag of 0
                    // yields null stats.
                    this.onTraffic(data.readLong(), data.readInt() != 0 ? TrafficStats.CREATOR.createFromParcel(data) : null);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    this.onTick(data.readLong());
                    return true;
                // Answers the descriptor query without enforcing a token, as the platform's
                // interface lookup expects.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class TrafficCallbackProxy implements TrafficCallback {
            public IBinder remote;

            public TrafficCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onError(int code, String message, String details) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(XorText.xor("", ""));
                    data.writeInt(code);
                    data.writeString(message);
                    data.writeString(details);
                    // FLAG_ONEWAY with a null reply means the call returns without waiting for the
                    // receiver, so no exception thrown by the receiver comes back here.
                    if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY)) {
                        int ignored = TrafficCallbackStub.TRANSACTION_FAILED;
                    }
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }

            }

            @Override
            public void onTraffic(long interval, TrafficStats stats) {
                try {
                    Parcel data = Parcel.obtain();

                    try {
                        data.writeInterfaceToken(XorText.xor("", ""));
                        data.writeLong(interval);
                        // A leading int marks whether stats follow; for example, null stats sends
                        // only the interval and a 0, and the stub then passes null.
                        if (stats != null) {
                            data.writeInt(1);
                            stats.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }

                        if (!this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY)) {
                            int ignored = TrafficCallbackStub.TRANSACTION_FAILED;
                        }
                    } finally {
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }

            }

            @Override
            public void onTick(long interval) {
                try {
                    Parcel data = Parcel.obtain();

                    try {
                        data.writeInterfaceToken(XorText.xor("", ""));
                        data.writeLong(interval);
                        if (!this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY)) {
                            int ignored = TrafficCallbackStub.TRANSACTION_FAILED;
                        }
                    } finally {
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }

            }

            // rethrows checked exceptions without declaring them
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

}
