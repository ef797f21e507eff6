// Stand-in for the ads SDK's custom-tabs helper: the client (nnzzzhh), the session (zbzoz), the service
// connection (gononhh) and the connection listener (zb).
package com.google.android.gms.internal.ads;

public final class bbnnh_2 {
    public obz.gononhh_2 nnzzzhh;
    public obz.ozhbo_2 zbzoz;
    public obz.gon_2 gononhh;
    public ads.bridge.TabConnectionListener zb;
}
