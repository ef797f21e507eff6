// Stand-in for androidx.browser's CustomTabsClient of a browser's service: warmup is sent to the service binder,
// newSession opens a session with a callback binder.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public class CustomTabsClient {
    public static final int WARMUP = IBinder.FIRST_CALL_TRANSACTION;
    public final IBinder service;
    public final ComponentName componentName;

    public CustomTabsClient(IBinder service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public boolean warmup(long flags) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeLong(flags);
            service.transact(WARMUP, data, reply, 0);
            return reply.readInt() != 0;
        } catch (RemoteException e) {
            return false;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * The callback argument is ignored and the session gets an empty binder stub, so unlike
     * androidx.browser no navigation events reach it.
     */
    public CustomTabsSession newSession(Object callback) {
        return new CustomTabsSession(componentName, new ICustomTabsCallback.Stub());
    }
}
