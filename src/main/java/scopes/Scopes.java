package scopes;

import app.coroutine.ContextScope;
import builders.CoroutineBuilders;
import concurrent.Task;
import continuation.ExecutionContext;

public final class Scopes {

    /** CoroutineScope(context): a scope with context, and a job of its own unless context has one. */
    public static ContextScope create(ExecutionContext context) {
        return new ContextScope(context.get(Task.Key.INSTANCE) != null ? context : context.plus(CoroutineBuilders.createJob(null, 1)));
    }
}
