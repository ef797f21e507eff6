package coroutines;

import concurrent.CancellableState;
import kotlin.Result;

/** DispatchedTask: a resumption handed to a dispatcher, holding the state it resumes with. */
public abstract class PendingTask<T> implements Runnable {
    /** 0 atomic: resumes even when its job is cancelled by then; 1 cancellable: resumes with the cancellation. */
    public int resumeMode;

    public abstract Object takeState();

    public Throwable exceptionOf(Object state) {
        return state instanceof Result.Failure ? ((Result.Failure) state).exception : null;
    }

    public Object resultOf(Object state) {
        return state instanceof CancellableState ? ((CancellableState) state).result : state;
    }
}
