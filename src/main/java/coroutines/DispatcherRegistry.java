/*
 * Creates the shared background dispatcher once, at class load: daemon workers in a fixed pool,
 * with delayed work posted to a separate daemon HandlerThread's Looper.
 */
package coroutines;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executors;

/** Dispatchers: the shared background pool (Default/IO), its delays timed on one timer thread. */
public final class DispatcherRegistry {
    public static final SharedDispatcher shared;

    static {
        HandlerThread timer = new HandlerThread("DefaultExecutor");
        timer.setDaemon(true);
        timer.start();
        // Pool size is max(2, processors): one core gives 2 workers, eight cores give 8.
        shared = new SharedDispatcher(Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()),
                runnable -> {
                    Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
                    thread.setDaemon(true);
                    return thread;
                }), new Handler(timer.getLooper()));
    }
}
