package ohghzh;

import continuation.ExecutionContext;

/** GlobalScope: no job, no dispatcher (its coroutines run on the background pool). */
public final class zbhggbo_2 implements og_2 {
    public static final zbhggbo_2 bhzozozo = new zbhggbo_2();

    @Override
    public ExecutionContext getCoroutineContext() {
        return ExecutionContext.Defaults.INSTANCE;
    }
}
