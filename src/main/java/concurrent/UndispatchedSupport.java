package concurrent;

import continuation.ExecutionContext;
import continuation.Resumable;

public final class UndispatchedSupport {

    /** The UndispatchedCompletion up continuation's completion chain; no such coroutine runs in this runtime. */
    public static UndispatchedCompletion updateCompletion(Resumable<?> continuation, ExecutionContext context, Object oldState) {
        return null;
    }
}
