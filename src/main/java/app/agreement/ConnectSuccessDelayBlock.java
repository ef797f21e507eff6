/*
 * A no-argument callback that resumes its stored cancellable continuation with Unit and then
 * returns Unit. This lets a suspended coroutine continue once whoever holds the block calls it.
 */
package app.agreement;

public final class ConnectSuccessDelayBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final jobs.CancellableContinuation<kotlin.Unit> continuation;

    @Override
    public Object invoke() {
        continuation.Continuation target = continuation;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        target.resumeWith(unit);

        return unit;
    }


    public ConnectSuccessDelayBlock(jobs.CancellableContinuation<? super kotlin.Unit> continuation) {
        super(0);
        this.continuation = (jobs.CancellableContinuation<kotlin.Unit>) continuation;
    }

}
