/*
 * Waits for an app-open ad checkout as a two-state suspendable block. On its first run it
 * subtracts the time already spent from 2000 ms and gives AdManager.checkoutAd a ResumeBlock tied
 * to a pending continuation. It then suspends until that block resumes it. On its second run it
 * only checks the result and returns Unit, and label records which run comes next.
 */
package app.init;

import app.ads.helper.AdManager;
import app.ads.helper.AdType;
import app.agreement.XorText;

import continuations.Resumable;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendBlock;

import dispatch.Interception;

import intrinsics.CoroutineSingletons;

import jobs.PendingContinuationImpl;

import kotlin.jvm.functions.Function2;

import results.ResultChecks;

@DebugMetadata(c = "com.model.talvano.mm.UpModel$initData$1$1", f = "UpModel.kt", l = {50}, m = "invokeSuspend")
public final class DelayCoroutine extends SuspendBlock implements Function2 {
    // Milliseconds already spent before this block starts; create copies it into each new
    // instance.
    public final long elapsed;
    public int label;

    public DelayCoroutine(final long delta, final Resumable<? super DelayCoroutine> completion) {
        super(2, (Resumable) completion);
        this.elapsed = delta;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        AdManager manager;
        long remaining;
        final Object pending = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int phase = this.label;
        switch (phase) {
            case 0:
                ResultChecks.throwIfFailure(result);
                // The budget shrinks with earlier work: for example, an elapsed value of 500
                // leaves 1500 ms for the checkout.
                remaining = 2000L - elapsed;
                this.label = 1;
                final PendingContinuationImpl holder = new PendingContinuationImpl<>(Interception.intercept(this), 1);
                holder.prepare();
                manager = AdManager.INSTANCE;
                // Resumes this coroutine once the ad checkout reports back.
                ResumeBlock block = new ResumeBlock(holder);
                AdManager.checkoutAd(AdType.APP_OPEN, remaining, block);
                // If the ad call has already resumed the holder, the result is ready and the block
                // finishes without suspending.
                if (holder.getResult() == pending) {
                    return pending;
                }
                break;
            case 1:
                ResultChecks.throwIfFailure(result);
                break;
            default:
                final IllegalStateException exception = new IllegalStateException(XorText.decode("", ""));
                throw exception;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Resumable<Unit> create(final Object value, final Resumable<?> completion) {
        final DelayCoroutine block = new DelayCoroutine(elapsed, (Resumable) completion);
        return (Resumable<Unit>) (Resumable) block;
    }

    @Override
    public Object invoke(Object value, final Object continuationArg) {
        Resumable completion = (Resumable) continuationArg;
        final Resumable step = create(value, completion);

        // Builds a new instance through create and starts it at label 0, so each call runs from
        // the beginning.
        return ((DelayCoroutine) step).invokeSuspend(Unit.INSTANCE);
    }
}
