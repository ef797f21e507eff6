package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.github.shadowsocks.bg.VpnService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** The phone's part for the VPN service: creates it for the app's bind and hands it each start the app makes. */
public final class VpnSetup {
    public final ServiceController<VpnService> service;
    private final Application app;
    private int startId;

    public VpnSetup(Application app) {
        this.app = app;
        service = Robolectric.buildService(VpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                service.get().onBind(new Intent(VpnService.ACTION_SERVICE)));
    }

    /** Passes the service the starts made since the last call (a bind is no start). */
    public void deliverStarts() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (!VpnService.ACTION_SERVICE.equals(intent.getAction())) {
                service.withIntent(intent).startCommand(0, ++startId);
            }
        }
    }
}
