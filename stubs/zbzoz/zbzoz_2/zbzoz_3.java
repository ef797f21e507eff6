// Stand-in for the custom-tabs callback binder stub.
package zbzoz.zbzoz_2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class zbzoz_3 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
