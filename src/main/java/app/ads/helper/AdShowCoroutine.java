/*
 * Wraps one call to ReportManager.INSTANCE.enqueue for an AdType as a one-step suspend lambda,
 * which checkoutAd runs on the main dispatcher before it starts waiting. invokeSuspend rethrows a
 * failed incoming result, otherwise enqueues the captured type once and returns Unit. create
 * copies the captured type into a new instance with the given completion; no other state is kept.
 */
package app.ads.helper;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.model.talvano.helper.DogData$checkoutAd$1$1", f = "DogData.kt", l = {}, m = "invokeSuspend")
public final class AdShowCoroutine extends coroutine.SuspendLambda implements kotlin.jvm.functions.Function2 {
    // Type to enqueue, fixed at construction and carried over by create.
    public final app.ads.helper.AdType $key;

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object scope, java.lang.Object value) {
        continuation.Continuation $completion = (continuation.Continuation) value;
        app.ads.helper.AdType key;
        // same as create(scope, completion).invokeSuspend(Unit)
        new app.ads.helper.AdShowCoroutine(key = $key, $completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        app.ads.helper.ReportManager.INSTANCE.enqueue(key);
        return unit;
    }

    public AdShowCoroutine(app.ads.helper.AdType key, continuation.Continuation<? super app.ads.helper.AdShowCoroutine> $completion) {
        super(2, $completion);
        this.$key = key;
    }

    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        // A failed result throws before enqueue, so nothing is reported for it.
        kotlin.ResultKt.throwOnFailure($result);
        app.ads.helper.ReportManager.INSTANCE.enqueue($key);
        return kotlin.Unit.INSTANCE;
    }

    @java.lang.Override()
    public final continuation.Continuation<kotlin.Unit> create(java.lang.Object value, continuation.Continuation<?> $completion) {
        return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new app.ads.helper.AdShowCoroutine($key, (continuation.Continuation) $completion);
    }
}
