// Stand-in for the custom-tabs session: the service's component (gononhh) and the callback binder (nnzzzhh).
package obz;

import android.content.ComponentName;
import android.os.IInterface;

public final class ozhbo_2 {
    public final ComponentName gononhh;
    public final IInterface nnzzzhh;

    public ozhbo_2(ComponentName gononhh, IInterface nnzzzhh) {
        this.gononhh = gononhh;
        this.nnzzzhh = nnzzzhh;
    }
}
