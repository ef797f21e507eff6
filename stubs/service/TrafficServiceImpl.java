// Stand-in for the VPN core's service binder (shadowsocks' BaseService binder): holds the state, the profile name
// and the registered callbacks, and sends to every callback what the VPN core stand-in reports.
package service;

import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.dalvebex.TrafficCallback;
import net.dalvebex.TrafficService;

public class TrafficServiceImpl extends TrafficService.TrafficServiceStub {
    public final RemoteCallbackList<TrafficCallback> callbacks = new RemoteCallbackList<>();
    // callbacks listening for traffic, with the interval they asked for
    public final Map<IBinder, Long> bandwidthListeners = new ConcurrentHashMap<>();
    public volatile int state;
    public volatile String description;

    @Override
    public int getState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void registerCallback(TrafficCallback callback) {
        callbacks.register(callback);
    }

    @Override
    public void registerCallbackWithInterval(TrafficCallback callback, long interval) {
        bandwidthListeners.put(callback.asBinder(), interval);
    }

    public void clearCallback(TrafficCallback callback) {
        bandwidthListeners.remove(callback.asBinder());
    }

    @Override
    public void unregisterCallback(TrafficCallback callback) {
        clearCallback(callback);
        callbacks.unregister(callback);
    }

    public interface Broadcast {
        void send(TrafficCallback callback) throws RemoteException;
    }

    public synchronized void broadcast(Broadcast work) {
        int count = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    work.send(callbacks.getBroadcastItem(i));
                } catch (RemoteException ignored) {
                }
            }
        } finally {
            callbacks.finishBroadcast();
        }
    }
}
