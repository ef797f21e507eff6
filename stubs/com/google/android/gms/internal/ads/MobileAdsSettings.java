// Stand-in for the Google Mobile Ads SDK's MobileAds singleton as inlined in App.onCreate: its lock, initializing and
// initialized flags, its settings manager, request configuration and initialization status.
package com.google.android.gms.internal.ads;

import android.content.Context;

import bridge.InitStatusListener;
import holders.ValueHolder;

public final class MobileAdsSettings {
    private static MobileAdsSettings instance;
    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public SettingManager settingManager;
    public final Object requestConfiguration = new Object();
    public Object initializationStatus;

    public static synchronized MobileAdsSettings getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettings();
        }
        return instance;
    }

    // creates the settings manager of the application
    public void createSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager(context.getApplicationContext());
        }
    }

    // the SDK version
    public String getVersionString() {
        return "20.6.0";
    }

    public final class SettingManager {
        public final Context context;
        public InitStatusListener listener;

        SettingManager(Context context) {
            this.context = context;
        }

        public void setInitializationListener(InitStatusListener listener) {
            this.listener = listener;
        }

        // initializes the SDK
        public void initialize() {
            isInitializing = false;
            isInitialized = true;
        }

        public void fetchAppSettings(String appId, ValueHolder<?> holder) {
        }
    }
}
