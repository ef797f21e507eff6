// Stand-in for the custom-tabs service connection: on connect it hands a client for the service to zbzoz().
package obz;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class gon_2 implements ServiceConnection {

    public abstract void zbzoz(ComponentName name, gononhh_2 client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        zbzoz(name, new gononhh_2(service, name));
    }
}
