/*
 * get combines a fresh job with the Main.immediate dispatcher, wraps that context in a
 * ClosingScope and stores it on the view model under JOB_KEY through tagIfAbsent. ClosingScope is
 * Closeable, and closing it cancels the job in its context.
 */
package support;

import java.io.Closeable;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModel;

import app.coroutine.MainDispatchers;
import builders.CoroutineBuilders;
import concurrent.Scope;
import concurrent.Task;
import continuation.ExecutionContext;

/** viewModelScope: one scope per view model (Main.immediate, a supervisor job), cancelled when it is cleared. */
public final class ViewModelScope {
    static final String JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    public static Scope get(ViewModel viewModel) {
        // The context is built before tagIfAbsent runs, so every call makes a new job whether or
        // not that scope is the one kept.
        ExecutionContext context = CoroutineBuilders.createJob(null, 1).plus(MainDispatchers.main.immediate());
        return LifecycleCoroutineScopeImpl.tagIfAbsent(viewModel, JOB_KEY, new ClosingScope(context));
    }

    static final class ClosingScope implements Scope, Closeable {
        private final ExecutionContext context;

        ClosingScope(ExecutionContext context) {
            this.context = context;
        }

        @Override
        public ExecutionContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            // Looks the job up by Task.Key and cancels it with a null cause; the context from get
            // holds the job createJob made.
            context.get(Task.Key.INSTANCE).cancel(null);
        }
    }
}
