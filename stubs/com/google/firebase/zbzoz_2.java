// Stand-in for Firebase's FirebaseApp (renamed com.google.firebase.zbzoz_2 in this app): initializeApp and
// getInstance for the default app, which holds the app's context, its options and its Remote Config.
package com.google.firebase;

import android.content.Context;

import androidx.collection.SimpleArrayMap;

import config.RemoteConfig;

import options.AppOptions;

public class zbzoz_2 {
    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    // LOCK
    public static final Object nzzbzoo = new Object();
    // INSTANCES, by app name
    public static final SimpleArrayMap<String, zbzoz_2> bgoz = new SimpleArrayMap<>();

    public final Context context;
    public final AppOptions options;
    private RemoteConfig remoteConfig;

    private zbzoz_2(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    // getInstance
    public static zbzoz_2 nnzzzhh() {
        synchronized (nzzbzoo) {
            zbzoz_2 app = bgoz.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return app;
        }
    }

    // initializeApp: a new start of the app replaces the default app
    public static zbzoz_2 gon(Context context, AppOptions options) {
        synchronized (nzzbzoo) {
            zbzoz_2 app = new zbzoz_2(context.getApplicationContext(), options);
            bgoz.put(DEFAULT_APP_NAME, app);
            return app;
        }
    }

    public synchronized RemoteConfig remoteConfig() {
        if (remoteConfig == null) remoteConfig = new RemoteConfig(context);
        return remoteConfig;
    }
}
