package app.init;

import closures.Closure;

import continuations.Resumable;

import core.Empty;

import jobs.PendingContinuation;

import lambdas.NoArgFunction;

public final class ResumeBlock extends Closure implements NoArgFunction {
    public final PendingContinuation<Empty> continuation;

    public ResumeBlock(final PendingContinuation<? super Empty> pendingContinuation) {
        super(0);
        this.continuation = (PendingContinuation<Empty>) pendingContinuation;
    }

    @Override
    public Object invoke() {
        Resumable cont = continuation;
        Empty result = Empty.VALUE;
        cont.resume(result);
        return result;
    }
}
