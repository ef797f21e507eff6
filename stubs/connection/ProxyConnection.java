// Stand-in for the VPN core's service connection (shadowsocks' ShadowsocksConnection): binds the VPN service,
// registers a callback on its binder (net.dalvebex.TrafficService) and hands the service's state changes and
// traffic to the screen's ProxyServiceBinder on the main thread.
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.github.shadowsocks.bg.VpnService;

import net.dalvebex.TrafficCallback;
import net.dalvebex.TrafficService;
import net.dalvebex.TrafficStats;

/**
 * Unlike shadowsocks' connection, bandwidthTimeout here is a plain field read only when the
 * service connects, so changing it later starts or stops no traffic reports until the next
 * connect; a dead binder also reaches the callback as onServiceDisconnected, where shadowsocks
 * calls a separate onBinderDied.
 */
public final class ProxyConnection implements ServiceConnection, IBinder.DeathRecipient {
    public final boolean listenForDeath;
    public TrafficService service;
    // traffic reports every this many ms once connected; 0 for none
    public long bandwidthTimeout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProxyServiceBinder callback;
    private IBinder binder;
    private boolean connectionActive;

    private final TrafficCallback serviceCallback = new TrafficCallback.TrafficCallbackStub() {
        @Override
        public void onError(int state, String profileName, String message) {
            handler.post(() -> {
                if (callback != null) callback.stateChanged(state, profileName, message);
            });
        }

        @Override
        public void onTraffic(long profileId, TrafficStats stats) {
            handler.post(() -> {
                if (callback != null) callback.trafficUpdated(profileId, stats);
            });
        }

        @Override
        public void onTick(long profileId) {
        }
    };

    public ProxyConnection(boolean listenForDeath) {
        this.listenForDeath = listenForDeath;
    }

    public void connect(Context context, ProxyServiceBinder callback) {
        if (connectionActive) return;
        connectionActive = true;
        this.callback = callback;
        Intent intent = new Intent(context, VpnService.class).setAction(VpnService.ACTION_SERVICE);
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    public void disconnect(Context context) {
        unregisterCallback();
        if (connectionActive) {
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException ignored) {
                // already unbound
            }
        }
        connectionActive = false;
        if (listenForDeath && binder != null) binder.unlinkToDeath(this, 0);
        binder = null;
        service = null;
        callback = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.binder = binder;
        TrafficService service = new TrafficService.TrafficServiceStub.TrafficServiceProxy(binder);
        this.service = service;
        try {
            if (listenForDeath) binder.linkToDeath(this, 0);
            service.registerCallback(serviceCallback);
            if (bandwidthTimeout > 0) service.registerCallbackWithInterval(serviceCallback, bandwidthTimeout);
        } catch (RemoteException ignored) {
            // the service died before it could be asked; binderDied follows
        }
        if (callback != null) callback.onServiceConnected(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        unregisterCallback();
        if (callback != null) callback.onServiceDisconnected();
        service = null;
        binder = null;
    }

    @Override
    public void binderDied() {
        service = null;
        handler.post(() -> {
            if (callback != null) callback.onServiceDisconnected();
        });
    }

    private void unregisterCallback() {
        try {
            if (service != null) service.unregisterCallback(serviceCallback);
        } catch (RemoteException ignored) {
            // the service is gone already
        }
    }
}
