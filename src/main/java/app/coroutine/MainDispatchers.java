/*
 * Built once at class load and bound to the main thread's looper.
 */
package app.coroutine;

import android.os.Looper;

import coroutines.MainDispatcher;

/** Dispatchers.Main. */
public final class MainDispatchers {
    public static final MainDispatcher main = new MainDispatcher(Looper.getMainLooper());
}
