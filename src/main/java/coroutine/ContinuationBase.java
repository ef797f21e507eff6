package coroutine;

import continuation.ExecutionContext;
import continuation.Resumable;
import coroutines.SharedDispatcher;
import app.coroutine.DispatchedResumable;
import kotlin.ResultKt;

/**
 * ContinuationImpl: the state machine of a compiled suspending function (its invokeSuspend), run by the one resume
 * loop below. It answers to every continuation name, so a coroutine of one naming can wait on one of another.
 */
public abstract class ContinuationBase implements continuation.Continuation<Object>,
        continuations.Resumable<Object>, resume.Resumable<Object>, continuation.SuspendCallback<Object> {

    public final Resumable<Object> completion;

    @SuppressWarnings("unchecked")
    public ContinuationBase(Resumable<?> completion) {
        this.completion = (Resumable<Object>) completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }

    /** This continuation, resumed through the dispatcher of its context. */
    public final Resumable<Object> intercepted() {
        return new DispatchedResumable<>(SharedDispatcher.of(getContext()), this);
    }

    @Override
    public final void resumeWith(Object result) {
        // Runs each finished frame's caller in turn, until one suspends or the coroutine's own completion is reached.
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            Resumable<Object> caller = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = ResultKt.createFailure(exception);
            }
            if (!(caller instanceof ContinuationBase)) {
                caller.resumeWith(outcome);
                return;
            }
            current = (ContinuationBase) caller;
            param = outcome;
        }
    }
}
