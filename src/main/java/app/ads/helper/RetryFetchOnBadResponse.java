/*
 * Coroutine body launched by fetchConfig's network-error callback: it pauses five seconds and then
 * calls fetchConfig on the same ConfigUtils with one attempt fewer. The label field records
 * progress, so a resumed run skips the delay step.
 */
package app.ads.helper;

import strings.XorString;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "ConfigUtils.kt", l = {153}, m = "invokeSuspend")
public final class RetryFetchOnBadResponse extends coroutine.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final int attempt;
    public int label;
    public final ConfigUtils configUtils;

    public RetryFetchOnBadResponse(ConfigUtils configUtils, int attempt, continuation.Continuation<? super RetryFetchOnBadResponse> completion) {
        super(2, completion);
        this.configUtils = configUtils;
        this.attempt = attempt;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutine_suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // label is set before delay so that, when the coroutine resumes after suspending, the
            // label 1 branch runs and goes straight to the retry call.
            this.label = 1;
            // Wait before retrying with one attempt fewer
            if (builders.CoroutineBuilders.delay((long) 5000, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            // Only labels 0 and 1 are ever set, so any other value is rejected.
            throw new IllegalStateException(XorString.decode("", ""));
        }
        this.configUtils.fetchConfig(this.attempt - 1);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final continuation.Continuation<kotlin.Unit> create(Object value, continuation.Continuation<?> completion) {
        // create and invoke each build a fresh instance with the same ConfigUtils and attempt, so
        // the launched copy starts at label 0.
        return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new RetryFetchOnBadResponse(this.configUtils, this.attempt, (continuation.Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object value) {
        continuation.Continuation completion = (continuation.Continuation) value;
        return new RetryFetchOnBadResponse(this.configUtils, this.attempt, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
