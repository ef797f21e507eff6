// Stand-in for Firebase's FirebaseApp: initializeApp and getInstance for the default app, which holds the app's
// context, its options and its Remote Config.
package com.google.firebase;

import android.content.Context;

import androidx.collection.SimpleArrayMap;

import config.RemoteConfig;

import options.AppOptions;

public class FirebaseApp {
    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object LOCK = new Object();
    // by app name
    public static final SimpleArrayMap<String, FirebaseApp> INSTANCES = new SimpleArrayMap<>();

    public final Context context;
    public final AppOptions options;
    private RemoteConfig remoteConfig;

    private FirebaseApp(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return app;
        }
    }

    // a new start of the app replaces the default app
    public static FirebaseApp initializeApp(Context context, AppOptions options) {
        synchronized (LOCK) {
            FirebaseApp app = new FirebaseApp(context.getApplicationContext(), options);
            INSTANCES.put(DEFAULT_APP_NAME, app);
            return app;
        }
    }

    public synchronized RemoteConfig remoteConfig() {
        if (remoteConfig == null) remoteConfig = new RemoteConfig(context);
        return remoteConfig;
    }
}
