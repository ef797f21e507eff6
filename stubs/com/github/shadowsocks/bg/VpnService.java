// Stand-in for the VPN core's VPN service (shadowsocks' bg.VpnService with its BaseService). It moves no packets.
// Started, it takes the profile SettingsStore names from the profile database, reports Connecting, checks that the
// profile's server accepts a TCP connection, then reports Connected (or Stopped with the error); while connected it
// reports the device's traffic since the connect (android.net.TrafficStats totals) to the callbacks that asked for it. States and
// traffic go to the bound screens through its binder (service.TrafficServiceImpl, net.dalvebex.TrafficCallback).
// AgreementCoroutine's stop broadcast, or the system revoking the VPN, stops it.
package com.github.shadowsocks.bg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;

import helper.ServiceTracker;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.dalvebex.TrafficStats;
import service.TrafficServiceImpl;
import settings.SettingsStore;

public class VpnService extends android.net.VpnService {
    public static final String ACTION_SERVICE = "com.github.shadowsocks.SERVICE";
    // AgreementCoroutine's stop broadcast names its action with a hidden string, blank here
    public static final String ACTION_CLOSE = "";
    public static final int CONNECT_TIMEOUT = 10000;

    private final TrafficServiceImpl binder = new TrafficServiceImpl();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Runnable trafficTask = this::reportTraffic;
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isRunning()) stopRunner(null);
        }
    };
    private long profileId;
    private long txBase, rxBase, lastTime;
    private TrafficStats last = new TrafficStats();

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_CLOSE);
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(closeReceiver, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return ACTION_SERVICE.equals(intent.getAction()) ? binder : super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (isRunning()) return START_NOT_STICKY;
        profileId = SettingsStore.INSTANCE.getProfileId();
        Profile profile = PrivateDatabase.getProfileDao().get(profileId);
        if (profile == null) {
            stopRunner("no profile " + profileId);
            return START_NOT_STICKY;
        }
        binder.description = profile.name;
        changeState(ServiceTracker.CONNECTING, null);
        executor.execute(() -> {
            String error = null;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(profile.host, profile.remotePort), CONNECT_TIMEOUT);
            } catch (IOException | IllegalArgumentException e) {
                error = profile.getFormattedAddress() + ": " + e.getMessage();
            }
            String failure = error;
            handler.post(() -> {
                if (binder.state != ServiceTracker.CONNECTING.ordinal()) return;
                if (failure != null) {
                    stopRunner(failure);
                    return;
                }
                txBase = totalTxBytes();
                rxBase = totalRxBytes();
                lastTime = SystemClock.elapsedRealtime();
                last = new TrafficStats();
                changeState(ServiceTracker.CONNECTED, null);
                handler.postDelayed(trafficTask, interval());
            });
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        stopRunner(null);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(trafficTask);
        unregisterReceiver(closeReceiver);
        executor.shutdownNow();
        super.onDestroy();
    }

    private void stopRunner(String message) {
        handler.removeCallbacks(trafficTask);
        changeState(ServiceTracker.STOPPING, null);
        changeState(ServiceTracker.STOPPED, message);
        stopSelf();
    }

    private boolean isRunning() {
        return binder.state == ServiceTracker.CONNECTING.ordinal() || binder.state == ServiceTracker.CONNECTED.ordinal();
    }

    private void changeState(ServiceTracker state, String message) {
        binder.state = state.ordinal();
        binder.broadcast(callback -> callback.onError(state.ordinal(), binder.description, message));
    }

    // sends the traffic since the connect, with the rates since the last report, to the callbacks listening for it
    private void reportTraffic() {
        if (binder.state != ServiceTracker.CONNECTED.ordinal()) return;
        long now = SystemClock.elapsedRealtime();
        long tx = totalTxBytes() - txBase;
        long rx = totalRxBytes() - rxBase;
        long elapsed = Math.max(now - lastTime, 1L);
        TrafficStats stats = new TrafficStats((tx - last.txTotal) * 1000 / elapsed, (rx - last.rxTotal) * 1000 / elapsed,
                tx, rx);
        last = stats;
        lastTime = now;
        binder.broadcast(callback -> {
            if (binder.bandwidthListeners.containsKey(callback.asBinder())) callback.onTraffic(profileId, stats);
        });
        handler.postDelayed(trafficTask, interval());
    }

    // the shortest interval a listener asked for
    private long interval() {
        long interval = 1000L;
        for (long asked : binder.bandwidthListeners.values()) interval = Math.min(interval, Math.max(asked, 100L));
        return interval;
    }

    private static long totalTxBytes() {
        return Math.max(android.net.TrafficStats.getTotalTxBytes(), 0L);
    }

    private static long totalRxBytes() {
        return Math.max(android.net.TrafficStats.getTotalRxBytes(), 0L);
    }
}
