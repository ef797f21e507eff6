/*
 * Wraps an ExecutionContext as a Scope: the context given to the constructor is returned unchanged
 * by getCoroutineContext and printed by toString as CoroutineScope(coroutineContext=...).
 */
package app.coroutine;

import concurrent.Scope;
import continuation.ExecutionContext;

public final class ContextScope implements Scope {

    public final ExecutionContext coroutineContext;

    public ContextScope(ExecutionContext context) {
        this.coroutineContext = context;
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoroutineScope(coroutineContext=");
        sb.append(coroutineContext);
        sb.append(')');
        return sb.toString();
    }
}
