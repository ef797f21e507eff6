package jobs;

/** CancellableContinuation. */
public interface CancellableContinuation<T> extends continuation.Continuation<T> {
}
