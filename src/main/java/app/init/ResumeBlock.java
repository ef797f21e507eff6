package app.init;

import closures.Closure;

import continuations.Resumable;

import kotlin.Unit;

import jobs.PendingContinuation;

import lambdas.NoArgFunction;

public final class ResumeBlock extends Closure implements NoArgFunction {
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
