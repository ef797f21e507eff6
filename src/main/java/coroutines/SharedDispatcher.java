package coroutines;

import android.os.Handler;

import java.util.concurrent.Executor;

import continuation.ExecutionContext;

/** CoroutineDispatcher: runs resumptions on its executor, and times delayed work on its timer's Looper. */
public class SharedDispatcher implements ContextElement {
    public static final ExecutionContext.Key<SharedDispatcher> KEY = new ExecutionContext.Key<SharedDispatcher>() {
    };

    private final Executor executor;
    private final Handler timer;

    public SharedDispatcher(Executor executor, Handler timer) {
        this.executor = executor;
        this.timer = timer;
    }

    /** The dispatcher of context, the background one when it names none. */
    public static SharedDispatcher of(ExecutionContext context) {
        SharedDispatcher dispatcher = context.get(KEY);
        return dispatcher != null ? dispatcher : DispatcherRegistry.shared;
    }

    @Override
    public ExecutionContext.Key<?> getKey() {
        return KEY;
    }

    public boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }

    public void dispatch(ExecutionContext context, Runnable block) {
        executor.execute(block);
    }

    /** Runs block on the timer's thread after delayMillis; the returned runnable cancels it. */
    public Runnable schedule(long delayMillis, Runnable block) {
        timer.postDelayed(block, delayMillis);
        return () -> timer.removeCallbacks(block);
    }
}
