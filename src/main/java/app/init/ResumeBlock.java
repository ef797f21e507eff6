/*
 * A no-argument callback that resumes the continuation it holds with Unit and then returns Unit.
 * DelayCoroutine passes it to the ad checkout, so invoking it ends that coroutine's wait.
 */
package app.init;

import kotlin.jvm.internal.Lambda;

import continuations.Resumable;

import kotlin.Unit;

import jobs.PendingContinuation;

import lambdas.NoArgFunction;

public final class ResumeBlock extends Lambda implements NoArgFunction {
    public final PendingContinuation<Unit> continuation;

    public ResumeBlock(final PendingContinuation<? super Unit> pendingContinuation) {
        super(0);
        this.continuation = (PendingContinuation<Unit>) pendingContinuation;
    }

    @Override
    public Object invoke() {
        Resumable cont = continuation;
        Unit result = Unit.INSTANCE;
        cont.resume(result);
        return result;
    }
}
