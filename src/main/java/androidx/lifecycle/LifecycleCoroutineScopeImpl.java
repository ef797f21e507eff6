package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

import concurrent.Task;
import continuation.ExecutionContext;

/** A lifecycle's coroutine scope: its job is cancelled once the lifecycle is destroyed. */
public final class LifecycleCoroutineScopeImpl extends LifecycleCoroutineScope implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final ExecutionContext coroutineContext;

    public LifecycleCoroutineScopeImpl(Lifecycle lifecycle, ExecutionContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            cancelJob();
        }
    }

    /** The lifecycle's slot for its one coroutine scope (Lifecycle.mInternalScopeRef, package access). */
    public static AtomicReference<Object> scopeRef(Lifecycle lifecycle) {
        return lifecycle.mInternalScopeRef;
    }

    /** The view model's tag for key, set to value if absent (ViewModel.setTagIfAbsent, package access). */
    public static <T> T tagIfAbsent(ViewModel viewModel, String key, T value) {
        return viewModel.setTagIfAbsent(key, value);
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            cancelJob();
        }
    }

    void cancelJob() {
        Task job = coroutineContext.get(Task.Key.INSTANCE);
        if (job != null) {
            job.cancel(null);
        }
    }
}
