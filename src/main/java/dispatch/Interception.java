package dispatch;

import continuation.Resumable;
import coroutine.ContinuationBase;

public final class Interception {

    /** The continuation as resumed through its context's dispatcher (intercepted). */
    public static Resumable<Object> intercept(Resumable<?> continuation) {
        return continuation instanceof ContinuationBase ? ((ContinuationBase) continuation).intercepted() : (Resumable<Object>) continuation;
    }
}
