// Stand-in for the VPN core's connection callback (shadowsocks' ShadowsocksConnection.Callback): what the screen
// hears from the VPN service, on the main thread.
package connection;

import net.dalvebex.TrafficService;
import net.dalvebex.TrafficStats;

public interface ProxyServiceBinder {
    void stateChanged(int state, String profileName, String message);

    void trafficUpdated(long profileId, TrafficStats stats);

    void onServiceConnected(TrafficService service);

    void onServiceDisconnected();
}
