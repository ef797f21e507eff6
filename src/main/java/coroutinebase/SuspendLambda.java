/*
 * The same suspend-lambda base under another package; the constructor only forwards arity and
 * completion.
 */
package coroutinebase;

public abstract class SuspendLambda extends coroutine.SuspendLambda {

    public SuspendLambda(int arity, continuation.Resumable<?> completion) {
        super(arity, completion);
    }
}
