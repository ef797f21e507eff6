/*
 * Queues ad types on ReportManager in a fixed order. PRIMARY is queued first, then the coroutine
 * suspends for one second. After that it queues NATIVE and then each other AdType except APP_OPEN,
 * in the order values() returns them. Label 1 marks the resume after the delay, so PRIMARY is
 * queued only once per instance.
 */
package app.agreement;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.helper.AdType;
import app.ads.helper.ReportManager;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.model.talvano.MainActivity$agreement$1$1", f = "MainActivity.kt", l = 195, m = "invokeSuspend")
public final class DelayedRouteCoroutine extends coroutine.SuspendLambda implements Function2 {
    /**
     * 0 before the first run, 1 after the delay; any other value throws.
     */
    public int label;

    public DelayedRouteCoroutine(continuation.Continuation<? super DelayedRouteCoroutine> completion) {
        super(2, completion);
    }

    @Override
    public final continuation.Continuation<kotlin.Unit> create(Object obj, continuation.Continuation<?> completion) {
        return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new DelayedRouteCoroutine((continuation.Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object value) {
        continuation.Continuation completion = (continuation.Continuation) value;
        return new DelayedRouteCoroutine(completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            ReportManager.INSTANCE.enqueue(AdType.PRIMARY);
            this.label = 1;
            // Returning the sentinel suspends the coroutine; when it resumes, it skips to the
            // NATIVE step.
            if (builders.CoroutineBuilders.delay(1000L, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is an invalid resume.
            throw new IllegalStateException(XorText.xor("", ""));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        ReportManager.INSTANCE.enqueue(AdType.NATIVE);
        AdType[] values = AdType.values();
        ArrayList arrayList = new ArrayList();
        for (AdType adType : values) {
            // PRIMARY and NATIVE are left out because they are already queued, so no type is
            // queued twice, and APP_OPEN is never queued by this coroutine.
            if (!(adType == AdType.APP_OPEN || adType == AdType.PRIMARY || adType == AdType.NATIVE)) {
                arrayList.add(adType);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Queued in the order the filtered list holds them, which is the order of
            // AdType.values().
            ReportManager.INSTANCE.enqueue((AdType) it.next());
        }
        return kotlin.Unit.INSTANCE;
    }
}
