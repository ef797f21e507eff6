// Stand-in for the ads SDK's custom-tabs helper: the client, the session, the service connection and the
// connection listener.
package com.google.android.gms.internal.ads;

public final class CustomTabsHelper {
    public androidx.browser.customtabs.CustomTabsClient client;
    public androidx.browser.customtabs.CustomTabsSession session;
    public androidx.browser.customtabs.CustomTabsServiceConnection connection;
    public ads.bridge.TabConnectionListener connectionListener;
}
