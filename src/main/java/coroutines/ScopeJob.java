package coroutines;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

import continuation.ExecutionContext;
import continuation.Resumable;
import core.Outcome;

/**
 * A job, and the coroutine that runs under it. Cancelling it cancels its children and whatever it waits on. When its
 * coroutine ends (resumeWith) the result goes to its waiter (withContext, the timeouts), or an uncaught failure to
 * the thread's handler. Answers to every job, scope and continuation name.
 */
public class ScopeJob implements concurrent.Task, jobs.Task, concurrent.Scope,
        jobs.Scope, continuation.Continuation<Object>, continuations.Resumable<Object>,
        resume.Resumable<Object>, continuation.SuspendCallback<Object> {

    private final ExecutionContext context;
    private final Resumable<Object> waiter;
    private final List<Consumer<CancellationException>> handlers = new ArrayList<>();
    private Runnable detach;
    private CancellationException cancelCause;
    private boolean completed;
    private CancellationException expiry;
    private boolean nullOnExpiry;
    private Runnable timer;

    /** A job under the job of parentContext (if any); its context is parentContext with this job in place. */
    @SuppressWarnings("unchecked")
    public ScopeJob(ExecutionContext parentContext, Resumable<?> waiter) {
        this.context = parentContext == null ? this : parentContext.plus(this);
        this.waiter = (Resumable<Object>) waiter;
        concurrent.Task parent = parentContext == null ? null : parentContext.get(concurrent.Task.Key.INSTANCE);
        if (parent instanceof ScopeJob) {
            detach = ((ScopeJob) parent).invokeOnCancellation(this::cancel);
        }
    }

    /** Cancels this coroutine with expiry after timeMillis unless it ends first; nullOnExpiry: its waiter then gets null. */
    public void expire(long timeMillis, CancellationException expiry, boolean nullOnExpiry) {
        this.expiry = expiry;
        this.nullOnExpiry = nullOnExpiry;
        timer = SharedDispatcher.of(context).schedule(Math.max(0L, timeMillis), () -> cancel(expiry));
    }

    /** Runs handler when this job is cancelled (now, if it already is); the returned runnable removes it. */
    public Runnable invokeOnCancellation(Consumer<CancellationException> handler) {
        CancellationException cause;
        synchronized (this) {
            cause = cancelCause;
            if (cause == null) {
                handlers.add(handler);
                return () -> {
                    synchronized (this) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        handler.accept(cause);
        return () -> {
        };
    }

    @Override
    public synchronized boolean isActive() {
        return cancelCause == null && !completed;
    }

    @Override
    public synchronized CancellationException getCancellationException() {
        if (cancelCause != null) {
            return cancelCause;
        }
        if (completed) {
            return new CancellationException("Job has completed normally");
        }
        throw new IllegalStateException("Job is still active");
    }

    @Override
    public void cancel(CancellationException cause) {
        List<Consumer<CancellationException>> toNotify;
        synchronized (this) {
            if (cancelCause != null || completed) {
                return;
            }
            cancelCause = cause != null ? cause : new CancellationException("Job was cancelled");
            toNotify = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Consumer<CancellationException> handler : toNotify) {
            handler.accept(cancelCause);
        }
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return context;
    }

    /** The coroutine of this job has ended with result. */
    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            completed = true;
            handlers.clear();
        }
        if (detach != null) {
            detach.run();
        }
        if (timer != null) {
            timer.run();
        }
        Throwable exception = Outcome.exceptionOf(result);
        if (waiter != null) {
            waiter.resumeWith(nullOnExpiry && exception != null && exception == expiry ? null : result);
        } else if (exception != null && !(exception instanceof CancellationException)) {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
        }
    }

    @Override
    public String toString() {
        return "Job{" + (isActive() ? "Active" : cancelCause != null ? "Cancelled" : "Completed") + "}";
    }
}
