/*
 * Wraps a no-argument callback as a one-step suspend lambda so it can be passed to withContext,
 * and checkoutAd's coroutine runs it on the main dispatcher as its last step. invokeSuspend
 * rethrows any failure carried in the incoming result, otherwise calls the callback once and
 * returns Unit. create builds a fresh instance bound to the same callback with a new completion,
 * so runs share no state beyond the callback.
 */
package app.ads.helper;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.model.talvano.helper.DogData$checkoutAd$1$2", f = "DogData.kt", l = {}, m = "invokeSuspend")
public final class AdDismissCoroutine extends coroutine.SuspendLambda implements kotlin.jvm.functions.Function2 {
    // Set once in the constructor and handed on unchanged by create to every new instance.
    public final kotlin.jvm.functions.Function0<kotlin.Unit> $callback;

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object scope, java.lang.Object value) {
        continuation.Continuation $completion = (continuation.Continuation) value;
        kotlin.jvm.functions.Function0<kotlin.Unit> callback;
        // same as create(scope, completion).invokeSuspend(Unit)
        new app.ads.helper.AdDismissCoroutine(callback = $callback, $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        callback.invoke();
        return unit;
    }

    public AdDismissCoroutine(kotlin.jvm.functions.Function0<kotlin.Unit> callback, continuation.Continuation<? super app.ads.helper.AdDismissCoroutine> $completion) {
        // Arity 2 matches the Function2 (scope, completion) shape that withContext invokes.
        super(2, $completion);
        this.$callback = callback;
    }

    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        // A failed result throws here, before the callback can run.
        kotlin.ResultKt.throwOnFailure($result);
        $callback.invoke();
        return kotlin.Unit.INSTANCE;
    }

    @java.lang.Override()
    public final continuation.Continuation<kotlin.Unit> create(java.lang.Object value, continuation.Continuation<?> $completion) {
        return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new app.ads.helper.AdDismissCoroutine($callback, (continuation.Continuation) $completion);
    }
}
