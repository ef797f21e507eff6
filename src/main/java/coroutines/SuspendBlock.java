/*
 * A suspend-lambda base with create over continuations.Resumable; calling create without
 * overriding it throws UnsupportedOperationException.
 */
package coroutines;

/** SuspendLambda (create over continuations.Resumable). */
public abstract class SuspendBlock extends coroutine.SuspendLambda {

    public SuspendBlock(int arity, continuation.Resumable<?> completion) {
        super(arity, completion);
    }

    public continuations.Resumable<?> create(Object value, continuations.Resumable<?> completion) {
        throw new UnsupportedOperationException("create(Object, Resumable) has not been overridden");
    }
}
