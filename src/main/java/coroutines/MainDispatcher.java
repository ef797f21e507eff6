/*
 * Dispatches to the main Looper by posting to a Handler, which also times delayed work. Each plain
 * instance builds one immediate twin that shares its Handler. The twin points to itself, so
 * immediate() on either instance returns that same twin.
 */
package coroutines;

import android.os.Handler;
import android.os.Looper;

import continuation.ExecutionContext;

/** The dispatcher of the main Looper; its immediate() twin runs at once when already on the main thread. */
public class MainDispatcher extends SharedDispatcher {
    private final Looper looper;
    private final boolean immediate;
    private final MainDispatcher immediateTwin;

    public MainDispatcher(Looper looper) {
        this(new Handler(looper), false);
    }

    private MainDispatcher(Handler handler, boolean immediate) {
        super(handler::post, handler);
        this.looper = handler.getLooper();
        this.immediate = immediate;
        this.immediateTwin = immediate ? this : new MainDispatcher(handler, true);
    }

    public MainDispatcher immediate() {
        return immediateTwin;
    }

    @Override
    public boolean isDispatchNeeded(ExecutionContext context) {
        // The plain instance always posts. The twin posts only when the calling thread has a
        // different Looper, or none.
        return !immediate || Looper.myLooper() != looper;
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
