// Stand-in for Crashlytics' logger, writing to the Android log.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
    public static final Logger DEFAULT_LOGGER = new Logger();

    public void d(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void w(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
