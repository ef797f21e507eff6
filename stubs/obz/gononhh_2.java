// Stand-in for the custom-tabs client of a browser's service: warmup (gononhh) is sent to the service binder,
// newSession (nnzzzhh) opens a session with a callback binder.
package obz;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class gononhh_2 {
    public static final int WARMUP = IBinder.FIRST_CALL_TRANSACTION;
    public final IBinder service;
    public final ComponentName componentName;

    public gononhh_2(IBinder service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public boolean gononhh(long flags) {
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

    public ozhbo_2 nnzzzhh(Object callback) {
        return new ozhbo_2(componentName, new zbzoz.zbzoz_2.zbzoz_3());
    }
}
