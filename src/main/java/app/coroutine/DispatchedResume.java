/*
 * Resumes continuations: a DispatchedResumable either gets its result handed to its dispatcher,
 * queued on the current unconfined event loop, or run inline on the calling thread, while any
 * other continuation is resumed directly. The inline path checks the Task for cancellation, swaps
 * thread context around the resume, and then drains events queued on the loop.
 */
package app.coroutine;

import java.util.concurrent.CancellationException;

import concurrent.CancellableState;
import concurrent.LoopProvider;
import concurrent.RunLoop;
import concurrent.Task;
import concurrent.UndispatchedCompletion;
import concurrent.UndispatchedSupport;
import continuation.ExecutionContext;
import continuation.Resumable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import result.Results;
import state.StateMapper;

public final class DispatchedResume {

    /**
     * Resumes the continuation with the given result: dispatches it when the dispatcher needs that,
     * otherwise runs it right away on the current unconfined event loop.
     */
    public static final <T> void resumeCancellableWith(Resumable<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        if (continuation instanceof DispatchedResumable) {
            DispatchedResumable cont = (DispatchedResumable) continuation;
            Object state = StateMapper.toState(result, onCancellation);
            // In both queued paths the state and resume mode 1 are stored on the continuation
            // first, because it reads them when it later runs.
            if (cont.dispatcher.isDispatchNeeded(cont.getContext())) {
                cont.result = state;
                cont.resumeMode = 1;
                cont.dispatcher.dispatch(cont.getContext(), cont);
                return;
            }
            RunLoop loop = LoopProvider.current();
            if (loop.isUnconfinedActive()) {
                cont.result = state;
                cont.resumeMode = 1;
                loop.dispatchUnconfined(cont);
                return;
            }
            // Marks the loop as in use; each path below, including a rethrown failure, decrements
            // it once so the count stays balanced.
            loop.incrementUseCount(true);
            try {
                Task job = cont.getContext().get(Task.Key.INSTANCE);
                boolean cancelled = false;
                // A missing Task counts as active; an inactive one fails the resume with its
                // cancellation exception and skips the delegate.
                if (!(job == null || job.isActive())) {
                    CancellationException exception = job.getCancellationException();
                    if (state instanceof CancellableState) {
                        ((CancellableState) state).onCancellation.invoke(exception);
                    }
                    Object unit = Results.createFailure(exception);
                    cont.resumeWith(unit);
                    cancelled = true;
                }
                if (!cancelled) {
                    Resumable delegate = cont.delegate;
                    Object obj = cont.countOrElement;
                    ExecutionContext context = delegate.getContext();
                    // Installs the delegate's thread-context elements for the resume and keeps the
                    // old state for the finally block; restoring is skipped only when
                    // updateCompletion returned a completion that declines to clear.
                    Object oldState = ThreadContexts.update(context, obj);
                    UndispatchedCompletion updateState = oldState != ThreadContexts.NO_ELEMENTS ? UndispatchedSupport.updateCompletion(delegate, context, oldState) : null;
                    try {
                        cont.delegate.resumeWith(result);
                    } finally {
                        if (updateState == null || updateState.clearThreadContext()) {
                            ThreadContexts.restore(context, oldState);
                        }
                    }
                }
                // Runs queued unconfined events, including any the resume itself added, until
                // processUnconfinedEvent returns false.
                while (true) {
                    if (!loop.processUnconfinedEvent()) {
                        break;
                    }
                }
            } catch (Throwable error) {
                // Any throwable from the inline run is passed to resumeWithException; if that
                // throws too, the use count is released before rethrowing.
                try {
                    cont.resumeWithException(error, null);
                } catch (Throwable fatal) {
                    loop.decrementUseCount(true);
                    throw fatal;
                }
            }
            loop.decrementUseCount(true);
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * Default-argument variant: always resumes without a cancellation handler.
     */
    public static void resumeCancellableWithDefaults(Resumable continuation, Object result, Function1 onCancellation, int mask) {
        resumeCancellableWith(continuation, result, null);
    }

    public static final Marker undefined = new Marker("UNDEFINED");

    public static final Marker reusableClaimed = new Marker("REUSABLE_CLAIMED");
}
