package jobs;

/** CancellableContinuation. */
public interface PendingContinuation<T> extends continuations.Resumable<T> {
}
