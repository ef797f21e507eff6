package jobs;

import continuation.Resumable;

/** CancellableContinuationImpl: a PendingContinuationImpl under the names the suspending functions call. */
public class CancellableContinuationImpl<T> extends PendingContinuationImpl<T> implements CancellableContinuation<T> {

    public CancellableContinuationImpl(Resumable<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void initCancellability() {
        prepare();
    }
}
