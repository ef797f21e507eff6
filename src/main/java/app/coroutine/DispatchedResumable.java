package app.coroutine;

import concurrent.LoopProvider;
import concurrent.RunLoop;
import concurrent.Task;
import continuation.ExecutionContext;
import continuation.Resumable;
import coroutines.PendingTask;
import coroutines.SharedDispatcher;
import app.util.AppUtils;
import kotlin.ResultKt;

/**
 * DispatchedContinuation: a continuation with the dispatcher of its context. DispatchedResume resumes it there, or
 * at once on the current thread's RunLoop; run() is its turn on the dispatcher.
 */
public final class DispatchedResumable<T> extends PendingTask<T> implements continuation.Continuation<T>,
        continuations.Resumable<T>, resume.Resumable<T>, continuation.SuspendCallback<T> {
    public final SharedDispatcher dispatcher;
    public final Resumable<T> delegate;
    public Object result = DispatchedResume.undefined;
    /** The thread-context elements of the delegate's context: none in this runtime. */
    public final Object countOrElement = 0;

    public DispatchedResumable(SharedDispatcher dispatcher, Resumable<T> delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
    }

    @Override
    public ExecutionContext getContext() {
        return delegate.getContext();
    }

    @Override
    public Object takeState() {
        Object state = result;
        result = DispatchedResume.undefined;
        return state;
    }

    /** Resumes the delegate with result on its dispatcher (atomic: even if its job is cancelled by then). */
    @Override
    public void resumeWith(Object result) {
        ExecutionContext context = getContext();
        this.result = result;
        resumeMode = 0;
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this);
            return;
        }
        RunLoop loop = LoopProvider.current();
        if (loop.isUnconfinedActive()) {
            loop.dispatchUnconfined(this);
            return;
        }
        loop.incrementUseCount(true);
        try {
            run();
            while (loop.processUnconfinedEvent()) {
            }
        } finally {
            loop.decrementUseCount(true);
        }
    }

    /** A failure of the resumption machinery itself. */
    public void resumeWithException(Throwable exception, Throwable finallyException) {
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception);
    }

    @Override
    public void run() {
        Task job = AppUtils.isStandardMode(resumeMode) ? getContext().get(Task.Key.INSTANCE) : null;
        if (job != null && !job.isActive()) {
            result = ResultKt.createFailure(job.getCancellationException());
        }
        AppUtils.dispatchResume(this, this, true);
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + delegate + ']';
    }
}
