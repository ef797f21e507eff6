package continuation;

/**
 * A suspended computation, resumed once with its result: a value, or a failure made by results.Failures.
 * The runtime's one continuation type; the other continuation names extend it.
 */
public interface Resumable<T> {

    ExecutionContext getContext();

    void resumeWith(Object result);

    default void resume(Object result) {
        resumeWith(result);
    }
}
