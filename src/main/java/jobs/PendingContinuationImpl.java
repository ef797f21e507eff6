package jobs;

import app.coroutine.DecisionState;
import app.coroutine.DispatchedResume;
import concurrent.Task;
import continuation.ExecutionContext;
import continuation.Resumable;
import coroutines.ScopeJob;
import kotlin.ResultKt;

/**
 * CancellableContinuationImpl: one wait, resumed once (from a callback or a timer) or cancelled with its job.
 * getResult() tells the suspending function whether the result is already there or it has to suspend; a later
 * resumption goes to the caller through DispatchedResume.
 */
public class PendingContinuationImpl<T> implements PendingContinuation<T> {
    public final Resumable<T> delegate;
    public final int resumeMode;
    private Object state = DecisionState.noDecision;
    private boolean suspended;
    private Runnable detach;
    private Runnable onCancel;

    @SuppressWarnings("unchecked")
    public PendingContinuationImpl(Resumable<? super T> delegate, int resumeMode) {
        this.delegate = (Resumable<T>) delegate;
        this.resumeMode = resumeMode;
    }

    @Override
    public ExecutionContext getContext() {
        return delegate.getContext();
    }

    /** Makes the wait end (with the cancellation) when the caller's job is cancelled. */
    public void prepare() {
        Task job = getContext().get(Task.Key.INSTANCE);
        if (job instanceof ScopeJob) {
            Runnable remove = ((ScopeJob) job).invokeOnCancellation(this::cancel);
            synchronized (this) {
                detach = remove;
            }
        }
    }

    /** Runs handler if this wait is cancelled (to drop what would have resumed it). */
    public synchronized void invokeOnCancellation(Runnable handler) {
        onCancel = handler;
    }

    public boolean cancel(Throwable cause) {
        boolean cancelled = complete(ResultKt.createFailure(cause));
        Runnable handler;
        synchronized (this) {
            handler = onCancel;
        }
        if (cancelled && handler != null) {
            handler.run();
        }
        return cancelled;
    }

    @Override
    public void resumeWith(Object result) {
        complete(result);
    }

    private boolean complete(Object result) {
        Runnable remove;
        boolean waiting;
        synchronized (this) {
            if (state != DecisionState.noDecision) {
                return false;
            }
            state = result;
            remove = detach;
            waiting = suspended;
        }
        if (remove != null) {
            remove.run();
        }
        if (waiting) {
            DispatchedResume.resumeCancellableWith(delegate, result, null);
        }
        return true;
    }

    /** The result when it is already there, else the suspended marker (and the caller is resumed later). */
    public Object getResult() {
        Object result;
        synchronized (this) {
            if (state == DecisionState.noDecision) {
                suspended = true;
                return intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            result = state;
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
