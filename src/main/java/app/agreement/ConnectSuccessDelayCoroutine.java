/*
 * Suspends until AdManager.checkoutAd calls back for the PRIMARY ad type, then completes with
 * Unit. It wraps its own intercepted continuation in a cancellable continuation and passes
 * checkoutAd a ConnectSuccessDelayBlock that holds it. It suspends only if that block has not
 * already resumed it. ConnectSuccessContinuation runs it under a 10-second timeout.
 */
package app.agreement;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.ads.helper.AdManager;
import app.ads.helper.AdType;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.model.talvano.MainActivity$connectSuccess$1$1",
        f = "MainActivity.kt",
        l = 307,
        m = "invokeSuspend"
)
public final class ConnectSuccessDelayCoroutine extends coroutine.SuspendLambda implements Function2 {
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        intrinsics.CoroutineSingletons coroutineSuspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                // Set before suspending, so the later resume enters case 1, which only checks the
                // delivered result.
                this.label = 1;
                jobs.CancellableContinuationImpl cancellable = new jobs.CancellableContinuationImpl(dispatch.Interception.intercept(this), 1);
                cancellable.initCancellability();
                // Offset 0L is passed, and the block resumes the continuation whenever checkoutAd
                // invokes it.
                AdManager.checkoutAd(AdType.PRIMARY, 0L, new ConnectSuccessDelayBlock(cancellable));
                // If checkoutAd already called the block before this point, the result is ready
                // and the method returns Unit without suspending. Otherwise this holds
                // COROUTINE_SUSPENDED.
                Object outcome = cancellable.getResult();
                if (outcome == coroutineSuspended) {
                    // Reached only on the suspending path. The check cannot fail because this is
                    // never null.
                    Intrinsics.checkNotNullParameter(this, "frame");
                }

                if (outcome == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(XorText.xor("", ""));
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final continuation.Continuation<kotlin.Unit> create(Object value, continuation.Continuation<?> completion) {

        return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) (new ConnectSuccessDelayCoroutine(
                (continuation.Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ConnectSuccessDelayCoroutine((continuation.Continuation) completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }


    public ConnectSuccessDelayCoroutine(continuation.Continuation completion) {
        super(2, completion);
    }
}
