// Stand-in for DataTransport's log helper, writing to the Android log.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {

    public static void i(String tag, String format, Object arg) {
        Log.i(tag, String.format(format, arg));
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
