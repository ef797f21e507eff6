/*
 * Base for suspend lambdas: passes arity and completion to SuspendLambda, and its create throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package suspending;

/** SuspendLambda (create over resume.Resumable). */
public abstract class SuspendBlock extends coroutine.SuspendLambda {

    public SuspendBlock(int arity, continuation.Resumable<?> completion) {
        super(arity, completion);
    }

    public resume.Resumable<?> create(Object value, resume.Resumable<?> completion) {
        throw new UnsupportedOperationException("create(Object, Resumable) has not been overridden");
    }
}
