// Stand-in for the VPN core's profile (shadowsocks' Profile): one server to connect, a row of the profile database
// (PrivateDatabase), with the fields and setters the app calls.
package com.github.shadowsocks.database;

import java.util.Locale;

public final class Profile {
    public long id;
    public String name;
    public String host;
    public int remotePort;
    public String password;
    public String method;
    public String plugin;
    public Long udpFallback;   // the UDP fallback profile's id
    public SubscriptionStatus subscription;
    public long userOrder;

    public enum SubscriptionStatus { Active, Obsolete }

    // the core's full constructor; bit i of the mask gives argument i its default. The stand-in keeps the columns
    // the app uses; route, DNS, app and flag settings take no part in its connection.
    public Profile(long id, String name, String host, int remotePort, String password, String method, String route,
            String remoteDns, boolean proxyApps, boolean bypass, boolean udpdns, boolean ipv6, boolean metered,
            String individual, String plugin, Long udpFallback, SubscriptionStatus subscription, long tx, long rx,
            long userOrder, boolean dirty, int mask) {
        this.id = (mask & 1) != 0 ? 0L : id;
        this.name = (mask & 2) != 0 ? "" : name;
        this.host = (mask & 4) != 0 ? "" : host;
        this.remotePort = (mask & 8) != 0 ? 8388 : remotePort;
        this.password = (mask & 16) != 0 ? "" : password;
        this.method = (mask & 32) != 0 ? "" : method;
        this.plugin = (mask & 16384) != 0 ? null : plugin;
        this.udpFallback = (mask & 32768) != 0 ? null : udpFallback;
        this.subscription = (mask & 65536) != 0 ? null : subscription;
        this.userOrder = (mask & 524288) != 0 ? 0L : userOrder;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSubscription(SubscriptionStatus subscription) {
        this.subscription = subscription;
    }

    // host:port, with an IPv6 host in brackets
    public String getFormattedAddress() {
        return String.format(Locale.ENGLISH, host.contains(":") ? "[%s]:%d" : "%s:%d", host, remotePort);
    }
}
