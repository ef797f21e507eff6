// Stand-in for the Google Mobile Ads SDK's MobileAds singleton as inlined in App.onCreate: lock (nnzzzhh),
// initializing (zb), initialized (gon), its settings manager (gononhh), request configuration (ozhbo), init status (bz).
package com.google.android.gms.internal.ads;

import android.content.Context;

import bridge.InitStatusListener;
import holders.ValueHolder;

public final class hon_2 {
    private static hon_2 instance;
    public final Object nnzzzhh = new Object();
    public boolean zb;
    public boolean gon;
    public SettingManager gononhh;
    public final Object ozhbo = new Object();
    public Object bz;

    public static synchronized hon_2 zbzoz() {
        if (instance == null) {
            instance = new hon_2();
        }
        return instance;
    }

    // creates the settings manager of the application
    public void gononhh(Context context) {
        if (gononhh == null) {
            gononhh = new SettingManager(context.getApplicationContext());
        }
    }

    // the SDK version
    public String nnzzzhh() {
        return "20.6.0";
    }

    public final class SettingManager {
        public final Context context;
        public InitStatusListener listener;

        SettingManager(Context context) {
            this.context = context;
        }

        public void nhzn(InitStatusListener listener) {
            this.listener = listener;
        }

        // initializes the SDK
        public void bbh() {
            zb = false;
            gon = true;
        }

        public void zzggobzo(String appId, ValueHolder<?> holder) {
        }
    }
}
