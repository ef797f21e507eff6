// Stand-in for the VPN core's profile (shadowsocks' Profile): one server to connect, a row of the profile database
// (PrivateDatabase), with the fields and setters the app calls under their short names.
package com.github.shadowsocks.database;

import java.util.Locale;

public final class gon_2 {
    public long bhzozozo;      // id
    public String hhhzz;       // name
    public String gobog;       // host
    public int go;             // remote port
    public String bzoonbnn;    // password
    public String hnhob;       // method
    public String og;          // plugin
    public Long ozo;           // UDP fallback profile id
    public zb_2 hon;           // subscription status
    public long gho;           // user order

    public enum zb_2 { go, bzoonbnn }   // active, obsolete

    // the core's full constructor; bit i of the mask gives argument i its default. The stand-in keeps the columns
    // the app uses; route, DNS, app and flag settings take no part in its connection.
    public gon_2(long id, String name, String host, int remotePort, String password, String method, String route,
            String remoteDns, boolean proxyApps, boolean bypass, boolean udpdns, boolean ipv6, boolean metered,
            String individual, String plugin, Long udpFallback, zb_2 subscription, long tx, long rx, long userOrder,
            boolean dirty, int mask) {
        bhzozozo = (mask & 1) != 0 ? 0L : id;
        hhhzz = (mask & 2) != 0 ? "" : name;
        gobog = (mask & 4) != 0 ? "" : host;
        go = (mask & 8) != 0 ? 8388 : remotePort;
        bzoonbnn = (mask & 16) != 0 ? "" : password;
        hnhob = (mask & 32) != 0 ? "" : method;
        og = (mask & 16384) != 0 ? null : plugin;
        ozo = (mask & 32768) != 0 ? null : udpFallback;
        hon = (mask & 65536) != 0 ? null : subscription;
        gho = (mask & 524288) != 0 ? 0L : userOrder;
    }

    public void gononhh(String host) {
        gobog = host;
    }

    public void bbh(String password) {
        bzoonbnn = password;
    }

    public void ozhbo(String method) {
        hnhob = method;
    }

    public void hhhzz(zb_2 subscription) {
        hon = subscription;
    }

    // host:port, with an IPv6 host in brackets
    public String zbzoz() {
        return String.format(Locale.ENGLISH, gobog.contains(":") ? "[%s]:%d" : "%s:%d", gobog, go);
    }
}
