package concurrent;

import continuation.ExecutionContext;

/** CoroutineScope: the context coroutines launched in it start from. */
public interface Scope {

    ExecutionContext getCoroutineContext();
}
