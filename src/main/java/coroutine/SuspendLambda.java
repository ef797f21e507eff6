package coroutine;

/** A suspend lambda: each invoke makes a fresh one for its completion and runs its invokeSuspend. */
public abstract class SuspendLambda extends ContinuationBase {
    public final int arity;

    public SuspendLambda(int arity, continuation.Resumable<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public continuation.Continuation<?> create(Object value, continuation.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }
}
