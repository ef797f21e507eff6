// Stand-in for the VPN core's service states (shadowsocks' BaseService.State): the VPN service and its binder report a
// state by its ordinal.
package helper;

public enum ServiceTracker {
    IDLE, CONNECTING, CONNECTED, STOPPING, STOPPED
}
