package concurrent;

import continuation.ExecutionContext;

/** GlobalScope: no job, no dispatcher (its coroutines run on the background pool). */
public final class GlobalScope implements Scope {
    public static final GlobalScope INSTANCE = new GlobalScope();

    @Override
    public ExecutionContext getCoroutineContext() {
        return ExecutionContext.Defaults.INSTANCE;
    }
}
