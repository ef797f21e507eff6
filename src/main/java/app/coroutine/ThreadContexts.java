package app.coroutine;

import continuation.ExecutionContext;

/**
 * ThreadContext: installs a context's thread-local elements around a resumption. No context of this runtime holds
 * such elements (countOrElement 0), so there is never anything to install or restore.
 */
public final class ThreadContexts {
    public static final Object NO_ELEMENTS = new Marker("NO_THREAD_ELEMENTS");

    public static Object update(ExecutionContext context, Object countOrElement) {
        return NO_ELEMENTS;
    }

    public static void restore(ExecutionContext context, Object oldState) {
    }
}
